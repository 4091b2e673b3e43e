/*
 * Callback that gives an implementer a list of Bluetooth devices in one call.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.utils;

import android.bluetooth.BluetoothDevice;

import java.util.List;

public interface BluetoothDeviceListener {

    void onBluetoothDeviceReceived(List<BluetoothDevice> pairedDevices);

}
