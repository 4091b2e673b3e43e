package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.adapters.ScanDevices
import com.dorrizo.bluetooth.autoconnect.btfinder.models.DeviceDataModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceFoundCollector<T>(private val fragment: FindDeviceFragment) : FlowCollector<BluetoothDevice?> {
    override suspend fun emit(value: BluetoothDevice?) {
        // Set on every emission, even when value is null.
        fragment.myDevice = value

        // This label goes into DeviceDataModel. Adapter states not listed here become "UNKNOWN".
        val bluetoothState = when (fragment.bluetoothAdapter.state) {
            BluetoothAdapter.STATE_ON -> "ON"
            BluetoothAdapter.STATE_OFF -> "OFF"
            BluetoothAdapter.STATE_TURNING_ON -> "TURNING ON"
            BluetoothAdapter.STATE_TURNING_OFF -> "TURNING OFF"
            else -> "UNKNOWN"
        }

        val bluetoothClass = value?.bluetoothClass
        if (value != null && bluetoothClass != null) {
            val deviceClass = bluetoothClass.deviceClass
            val majorDeviceClass = bluetoothClass.majorDeviceClass

            // deviceType is read here before the classification below updates it, so it holds the
            // value left by the previous emission. Devices with a null name do not update
            // deviceData.
            if (value.name != null) {
                fragment.deviceData = DeviceDataModel(value.name, value.address, fragment.rssi, fragment.deviceType, deviceClass, bluetoothState)
            }

            // Handle device type classification
            when (majorDeviceClass) {
                BluetoothClass.Device.Major.WEARABLE -> {
                    fragment.deviceType = "WEARABLE"
                    n9.a_2.l(value, StringBuilder("Found a wearable device: "), fragment.TAG)
                }
                BluetoothClass.Device.Major.COMPUTER -> {
                    fragment.deviceType = "COMPUTER"
                    n9.a_2.l(value, StringBuilder("Found a computer: "), fragment.TAG)
                }
                BluetoothClass.Device.Major.PERIPHERAL -> {
                    fragment.deviceType = "PERIPHERAL"
                    n9.a_2.l(value, StringBuilder("Found a peripheral device: "), fragment.TAG)
                }
                BluetoothClass.Device.Major.PHONE -> {
                    fragment.deviceType = "PHONE"
                    n9.a_2.l(value, StringBuilder("Found a phone: "), fragment.TAG)
                }
                BluetoothClass.Device.Major.AUDIO_VIDEO -> {
                    fragment.deviceType = "AUDIO_VIDEO"
                    n9.a_2.l(value, StringBuilder("Found an audio/video device: "), fragment.TAG)
                }
                BluetoothClass.Device.Major.TOY -> {
                    fragment.deviceType = "TOY"
                    n9.a_2.l(value, StringBuilder("Found a toy: "), fragment.TAG)
                }
                BluetoothClass.Device.Major.IMAGING -> {
                    fragment.deviceType = "IMAGING"
                    n9.a_2.l(value, StringBuilder("Found an imaging device: "), fragment.TAG)
                }
                BluetoothClass.Device.Major.HEALTH -> {
                    fragment.deviceType = "HEALTH"
                    n9.a_2.l(value, StringBuilder("Found a health device: "), fragment.TAG)
                }
                BluetoothClass.Device.Major.UNCATEGORIZED -> {
                    fragment.deviceType = "UNCATEGORIZED"
                    n9.a_2.l(value, StringBuilder("Found an uncategorized device: "), fragment.TAG)
                }
                else -> {
                    // Major classes not listed above fall back to "UnKnown", which is spelled
                    // differently from the adapter-state label "UNKNOWN".
                    fragment.deviceType = "UnKnown"
                    n9.a_2.l(value, StringBuilder("Found a device of unknown type: "), fragment.TAG)
                }
            }
        } else {
            println("Bluetooth class information not available for ${value?.address}")
        }

        // Only new devices are added to the list; known ones just refresh the count
        if (value != null && !fragment.listOfDevice.contains(value)) {
            // Suspends for 3000 ms before the list is shown. Later emissions wait, because a
            // collector handles one value at a time.
            delay(3000)

            fragment.binding?.progresBar?.visibility = View.GONE
            fragment.binding?.scanDevicesRv?.visibility = View.VISIBLE
            fragment.listOfDevice.add(value)

            // The device is already in listOfDevice at this point, so a detached fragment keeps
            // it. Returning here also skips the count text update below.
            if (fragment.context == null) return
            val layoutManager = LinearLayoutManager(fragment.context)
            fragment.binding?.scanDevicesRv?.layoutManager = layoutManager

            // Create the ScanDevices adapter
            val context = fragment.context ?: return
            // Each new device rebuilds the adapter from a copy of the list, so later changes to
            // listOfDevice are not seen by this adapter.
            fragment.adapter = ScanDevices(
                context,
                fragment.listOfDevice.toList(),
                fragment.deviceType,
                fragment,
                fragment,
                fragment.listRssi,
                fragment.isdeviceBond
            )
            fragment.binding?.scanDevicesRv?.adapter = fragment.adapter
        }

        // Runs on every emission, including repeats and null, so the count always matches
        // listOfDevice.size.
        if (fragment.listOfDevice.isNotEmpty()) {
            val count = fragment.listOfDevice.size.toString()
            fragment.binding?.searchDeviceText?.text = count + fragment.getString(R.string.devices_found)
        }
    }
}
