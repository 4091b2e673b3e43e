package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class RssiCollector<T>(private val fragment: FindDeviceFragment) : FlowCollector<Short?> {
    override suspend fun emit(value: Short?) {
        // Null readings are dropped. Each reading is appended to listRssi and also becomes the
        // latest rssi.
        if (value != null) {
            fragment.listRssi.add(value)
            fragment.rssi = value
        }
    }
}
