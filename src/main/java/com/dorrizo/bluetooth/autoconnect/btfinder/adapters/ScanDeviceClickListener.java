/*
 * Forwards a tap on a ScanDevices row to the adapter's static handlers, passing the adapter and
 * the device captured at bind time. Mode 0, used for the pair section, calls onPairLayoutClicked;
 * any other value, used for the whole row, calls onItemViewClicked.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.adapters;

import android.bluetooth.BluetoothDevice;
import android.view.View;

public final class ScanDeviceClickListener implements View.OnClickListener {



    public final int mode;
    public final ScanDevices adapter;
    public final BluetoothDevice device;


    public ScanDeviceClickListener(ScanDevices adapter, BluetoothDevice device, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.device = device;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ScanDevices.onPairLayoutClicked(adapter, device, v);
                break;
            default:
                ScanDevices.onItemViewClicked(adapter, device, v);
                break;
        }
    }
}
