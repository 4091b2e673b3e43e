package com.dorrizo.bluetooth.autoconnect.btfinder.models

/**
 * One row of the language list; isLanguageSelected marks the highlighted row.
 */
data class LanguageModel(
    val languageName: String,
    val languageCode: String,
    var isLanguageSelected: Boolean = false
)
