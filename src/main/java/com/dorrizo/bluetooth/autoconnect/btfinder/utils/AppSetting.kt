package com.dorrizo.bluetooth.autoconnect.btfinder.utils

import android.content.Context
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.isInternetConnected

object AppSetting {
    /**
     * True when the active network is Wi-Fi, cellular or Ethernet.
     */
    fun isOnline(context: Context): Boolean {
        return context.isInternetConnected()
    }
}
