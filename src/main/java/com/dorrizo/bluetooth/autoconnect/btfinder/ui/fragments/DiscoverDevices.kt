package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay

/**
 * Waits 3 s, registers recieverBl, starts discovery, then suspends in collect for as long as
 * deviceFlow keeps emitting.
 */
internal suspend fun FindDeviceFragment.discoverDevices() {
    delay(3000)
    // Prepare the IntentFilter to listen for Bluetooth-related broadcasts
    val intentFilter = IntentFilter().apply {
        addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        addAction(BluetoothDevice.ACTION_FOUND)
        addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
    }

    // Register the receiver depending on the Android version
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Log.e(TAG, "Reciever Rigester: ")
        // If detached, this returns before registering and before discovery starts, and
        // isReceiverRegistered is left unchanged.
        val ctx = context ?: return
        ContextCompat.registerReceiver(ctx, recieverBl, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        isReceiverRegistered = true
    } else {
        // For versions below Android 13, use regular registration
        val ctx = context ?: return
        ctx.registerReceiver(recieverBl, intentFilter)
        isReceiverRegistered = true
    }

    // Start Bluetooth discovery
    bluetoothAdapter.startDiscovery()

    // Collect device data using viewModel.deviceFlow
    val collector = DeviceListCollector(this)
    viewModel.deviceFlow.collect(collector)
}
