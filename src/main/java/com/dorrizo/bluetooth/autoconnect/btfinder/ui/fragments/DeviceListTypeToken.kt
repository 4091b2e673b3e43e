/*
 * Captures List<BluetoothDeviceModel> as a full generic type so Gson can deserialize into it.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import com.dorrizo.bluetooth.autoconnect.btfinder.models.BluetoothDeviceModel
import com.google.gson.reflect.TypeToken

class DeviceListTypeToken : TypeToken<List<BluetoothDeviceModel>>()
