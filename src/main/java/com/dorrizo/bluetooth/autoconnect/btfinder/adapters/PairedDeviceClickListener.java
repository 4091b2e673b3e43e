/*
 * Forwards a tap on a PairedDeviceAdapter row to the adapter's static handlers, passing the
 * adapter and the device captured at bind time. Mode 0 calls onPairedLayoutClicked and any other
 * value calls onSignalLayoutClicked; the adapter passes 0 for pairdCl and 1 for signalCl.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.adapters;

import android.bluetooth.BluetoothDevice;
import android.view.View;

public final class PairedDeviceClickListener implements View.OnClickListener {



    public final int mode;
    public final PairedDeviceAdapter adapter;
    public final BluetoothDevice device;


    public PairedDeviceClickListener(PairedDeviceAdapter adapter, BluetoothDevice device, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.device = device;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                PairedDeviceAdapter.onPairedLayoutClicked(adapter, device, v);
                break;
            default:
                PairedDeviceAdapter.onSignalLayoutClicked(adapter, device, v);
                break;
        }
    }
}
