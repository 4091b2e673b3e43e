package com.dorrizo.bluetooth.autoconnect.btfinder.models

/**
 * One of the equalizer's built-in presets: its index and the name Equalizer.getPresetName gives.
 */
data class Preset(val presetIndex: Short, val presetName: String)
