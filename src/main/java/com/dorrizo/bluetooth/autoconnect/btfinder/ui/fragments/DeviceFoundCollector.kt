/*
 * Handles each device emitted by the scan flow. It records the device as the fragment's current
 * one, classifies it by major Bluetooth class into fragment.deviceType, and stores a
 * DeviceDataModel keyed by address in deviceDataMap. A device not yet in listOfDevice is appended
 * with its RSSI after a three-second pause, and the RecyclerView gets a fresh ScanDevices adapter.
 * All of this reads and writes the fragment's shared fields (rssi, deviceType, listOfDevice,
 * listRssi, binding), which DeviceListCollector also touches. The found-count text is refreshed on
 * every emission once the list is non-empty.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.adapters.ScanDevices
import com.dorrizo.bluetooth.autoconnect.btfinder.models.DeviceDataModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceFoundCollector(private val fragment: FindDeviceFragment) : FlowCollector<BluetoothDevice?> {
    override suspend fun emit(value: BluetoothDevice?) {
        // Assigned even when value is null, so a null emission clears the fragment's current
        // device.
        fragment.myDevice = value
        // The receiver updates the RSSI right before the device, so this is the device's own
        // reading, taken before the pause below lets other readings in.
        val deviceRssi = fragment.rssi

        // The adapter state is turned into text for the data model; any value outside the four
        // listed states becomes UNKNOWN.
        val bluetoothState = when (fragment.bluetoothAdapter.state) {
            BluetoothAdapter.STATE_ON -> "ON"
            BluetoothAdapter.STATE_OFF -> "OFF"
            BluetoothAdapter.STATE_TURNING_ON -> "TURNING ON"
            BluetoothAdapter.STATE_TURNING_OFF -> "TURNING OFF"
            else -> "UNKNOWN"
        }

        val bluetoothClass = value?.bluetoothClass
        // Both checks are needed: a device without class information gets no type and no map
        // entry, and deviceType keeps whatever the previous device set.
        if (value != null && bluetoothClass != null) {
            val deviceClass = bluetoothClass.deviceClass
            // Only the major class picks the type; the full deviceClass value is just stored in
            // the model.
            val majorDeviceClass = bluetoothClass.majorDeviceClass

            // Handle device type classification
            when (majorDeviceClass) {
                BluetoothClass.Device.Major.WEARABLE -> {
                    fragment.deviceType = "WEARABLE"
                    Log.e(fragment.TAG, "Found a wearable device: ${value.name}")
                }
                BluetoothClass.Device.Major.COMPUTER -> {
                    fragment.deviceType = "COMPUTER"
                    Log.e(fragment.TAG, "Found a computer: ${value.name}")
                }
                BluetoothClass.Device.Major.PERIPHERAL -> {
                    fragment.deviceType = "PERIPHERAL"
                    Log.e(fragment.TAG, "Found a peripheral device: ${value.name}")
                }
                BluetoothClass.Device.Major.PHONE -> {
                    fragment.deviceType = "PHONE"
                    Log.e(fragment.TAG, "Found a phone: ${value.name}")
                }
                BluetoothClass.Device.Major.AUDIO_VIDEO -> {
                    fragment.deviceType = "AUDIO_VIDEO"
                    Log.e(fragment.TAG, "Found an audio/video device: ${value.name}")
                }
                BluetoothClass.Device.Major.TOY -> {
                    fragment.deviceType = "TOY"
                    Log.e(fragment.TAG, "Found a toy: ${value.name}")
                }
                BluetoothClass.Device.Major.IMAGING -> {
                    fragment.deviceType = "IMAGING"
                    Log.e(fragment.TAG, "Found an imaging device: ${value.name}")
                }
                BluetoothClass.Device.Major.HEALTH -> {
                    fragment.deviceType = "HEALTH"
                    Log.e(fragment.TAG, "Found a health device: ${value.name}")
                }
                BluetoothClass.Device.Major.UNCATEGORIZED -> {
                    fragment.deviceType = "UNCATEGORIZED"
                    Log.e(fragment.TAG, "Found an uncategorized device: ${value.name}")
                }
                else -> {
                    // Any major class not matched above, such as the NETWORKING or MISC constants,
                    // lands here.
                    fragment.deviceType = "UnKnown"
                    Log.e(fragment.TAG, "Found a device of unknown type: ${value.name}")
                }
            }

            // Built after the classification, so it carries this device's own type; kept by
            // address for the info screen of the tapped row.
            fragment.deviceData = DeviceDataModel(value.name, value.address, deviceRssi, fragment.deviceType, deviceClass, bluetoothState)
            // A second emission for the same address replaces the earlier entry, so the map holds
            // the latest reading per device.
            fragment.deviceDataMap[value.address] = fragment.deviceData!!
        } else {
            // Also reached for a null value, where the address prints as null; the list step below
            // then does nothing.
            println("Bluetooth class information not available for ${value?.address}")
        }

        // Only new devices are added to the list; known ones just refresh the count
        if (value != null && !fragment.listOfDevice.contains(value)) {
            // This collector handles nothing else during the pause. Since contains was checked
            // before it, the add result below is tested again, so listRssi grows only if the
            // device really joins the list and was not added meanwhile.
            delay(3000)

            fragment.binding?.progresBar?.visibility = View.GONE
            fragment.binding?.scanDevicesRv?.visibility = View.VISIBLE
            // listRssi follows listOfDevice index for index, one reading per listed device.
            if (fragment.listOfDevice.add(value)) fragment.listRssi.add(deviceRssi)

            // The list update above stays in place even when the fragment is detached; only the
            // adapter rebuild is skipped.
            if (fragment.context == null) return
            val layoutManager = LinearLayoutManager(fragment.context)
            fragment.binding?.scanDevicesRv?.layoutManager = layoutManager

            // Create the ScanDevices adapter
            val context = fragment.context ?: return
            // A new adapter is built for each new device from a copy of listOfDevice, while
            // listRssi itself is passed rather than copied.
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

        // Runs for every emission, known devices included; for example, three listed devices give
        // "3" followed by the devices_found string.
        if (fragment.listOfDevice.isNotEmpty()) {
            val count = fragment.listOfDevice.size.toString()
            fragment.binding?.searchDeviceText?.text = count + fragment.getString(R.string.devices_found)
        }
    }
}
