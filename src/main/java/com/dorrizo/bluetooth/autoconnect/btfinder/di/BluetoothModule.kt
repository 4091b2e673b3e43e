/*
 * Provider functions that build the Bluetooth controller and the ConnectivityManager on request;
 * each call constructs or looks up a new value, and nothing is cached or shared between calls.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.di

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.dorrizo.bluetooth.autoconnect.btfinder.utils.ControllerForBluetooth
import com.dorrizo.bluetooth.autoconnect.btfinder.utils.MyBluetoothController

object BluetoothModule {


    fun provideBluetoothController(context: Context): ControllerForBluetooth {
        return MyBluetoothController(context)
    }

    fun providesConnectivityManager(context: Application): ConnectivityManager {
        // The cast throws instead of returning null if the system service lookup yields nothing.
        val connectivityManager =
            ContextCompat.getSystemService(
                context,
                ConnectivityManager::class.java
            ) as ConnectivityManager
        return connectivityManager
    }
}
