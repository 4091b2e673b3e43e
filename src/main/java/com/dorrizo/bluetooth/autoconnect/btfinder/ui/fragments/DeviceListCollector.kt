/*
 * Builds the scan list from the device flow that discoverDevices collects. Each non-null device is
 * added to listOfDevice with the fragment's current rssi. Then, while the fragment has a context,
 * the progress indicator is hidden and the RecyclerView gets a new ScanDevices adapter plus an
 * updated count. Unlike DeviceFoundCollector, it neither pauses nor classifies, and it reuses
 * whatever deviceType was last set.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.bluetooth.BluetoothDevice
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.adapters.ScanDevices
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceListCollector(private val fragment: FindDeviceFragment) : FlowCollector<BluetoothDevice?> {
    override suspend fun emit(value: BluetoothDevice?) {
        // Null emissions are ignored. listOfDevice is a set, so a device emitted twice is listed
        // once, with the reading it came with.
        value?.let { device ->
            if (fragment.listOfDevice.add(device)) fragment.listRssi.add(fragment.rssi)

            // Logs the bond state of every listed device on each emission, so log output grows
            // with the list.
            fragment.listOfDevice.forEach { d ->
                Log.e(fragment.TAG, "onViewCreated:${d.bondState} ")
            }

            fragment.context?.let {
                val layoutManager = LinearLayoutManager(fragment.context)
                fragment.binding?.scanDevicesRv?.layoutManager = layoutManager
                fragment.binding?.refreshProgress?.visibility = View.GONE
                fragment.binding?.scanDevicesRv?.visibility = View.VISIBLE

                // Holds once a device has been added; for example, the first device yields "1"
                // followed by the devices_found text.
                if (fragment.listOfDevice.isNotEmpty()) {
                    // Create and assign the adapter
                    fragment.context?.let {
                        fragment.adapter = ScanDevices(
                            it,
                            fragment.listOfDevice.toList(),
                            fragment.deviceType,
                            fragment,
                            fragment,
                            fragment.listRssi,
                            fragment.isdeviceBond
                        )
                        fragment.binding?.scanDevicesRv?.adapter = fragment.adapter
                        fragment.binding?.searchDeviceText?.text =
                            fragment.listOfDevice.size.toString() + fragment.getString(R.string.devices_found)
                    }
                }
            }
        }
    }
}
