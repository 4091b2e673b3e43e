package com.dorrizo.bluetooth.autoconnect.btfinder.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One found device as the info and signal screens show it; travels to infoFragment under the
 * "deviceData" key.
 */
@Parcelize
data class DeviceDataModel(
    val deviceName: String?,
    val deviceMacAddress: String?,
    val deviceRssi: Short,
    val deviceType: String?,
    val deviceClass: Int,
    val deviceState: String?
) : Parcelable
