package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class RssiCollector(private val fragment: FindDeviceFragment) : FlowCollector<Short?> {
    override suspend fun emit(value: Short?) {
        // Null readings are dropped. Each reading becomes the latest rssi; the device collectors
        // add it to listRssi with the device it belongs to.
        if (value != null) {
            fragment.rssi = value
        }
    }
}
