/*
 * Parcelable device entry with fixed name and address, and mutable trust and add-button flags.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BluetoothDeviceModel(
    val deviceName: String,
    val deviceAddress: String,
    var isTrusted: Boolean = false,
    var addButtonVisible: Boolean = true
) : Parcelable
