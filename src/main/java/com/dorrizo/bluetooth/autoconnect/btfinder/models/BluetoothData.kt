/*
 * Mutable name-and-address pair, filled by toBluetoothDeviceDomain with "Unknown" fallbacks.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.models

data class BluetoothData(var bluetoothName:String,var bluetoothAddress: String)
