/*
 * Contract for a Bluetooth source: two state flows expose scanned and paired device lists, while
 * start, stop and release control discovery and its resources.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.utils;

import com.dorrizo.bluetooth.autoconnect.btfinder.models.BluetoothData;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public interface ControllerForBluetooth {

    StateFlow<List<BluetoothData>> getScannedDevices();
    StateFlow<List<BluetoothData>> getPairedDevices();
    void startBluetoothDiscovery();
    void stopBluetoothDiscovery();
    void releaseBluetooth();
}
