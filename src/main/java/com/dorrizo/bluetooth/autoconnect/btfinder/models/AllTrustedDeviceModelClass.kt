/*
 * Mutable name-and-address pair; equality compares both fields.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.models

data class AllTrustedDeviceModelClass(var bluetoothName: String, var bluetoothAddress: String)
