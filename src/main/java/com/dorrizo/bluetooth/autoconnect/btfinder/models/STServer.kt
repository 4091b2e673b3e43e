package com.dorrizo.bluetooth.autoconnect.btfinder.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One test server from speedtest-servers-static.php; url points at the server's upload.php.
 */
@Parcelize
data class STServer(
    val id: String,
    val url: String,
    val host: String,
    val name: String,
    val country: String,
    val sponsor: String,
    val lat: String,
    val lon: String
) : Parcelable
