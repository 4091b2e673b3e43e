/*
 * Holds the scanned and paired Bluetooth device lists for the UI, both empty by default.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.uiRelated

import com.dorrizo.bluetooth.autoconnect.btfinder.models.BluetoothData

data class UiStateBluetooth(val scanDevice: List<BluetoothData> = listOf(),val pairDevice:List<BluetoothData> = listOf())
