package com.dorrizo.bluetooth.autoconnect.btfinder.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The caller's internet provider as speedtest-config.php reports it in its <client> element.
 */
@Parcelize
data class STProvider(
    val providername: String,
    val isp: String,
    val lat: String,
    val lon: String
) : Parcelable
