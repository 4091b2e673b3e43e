package com.dorrizo.bluetooth.autoconnect.btfinder.adapters;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import com.dorrizo.bluetooth.autoconnect.btfinder.models.AllTrustedDeviceModelClass;
import com.dorrizo.bluetooth.autoconnect.btfinder.models.BluetoothDeviceModel;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.PairedDeviceFragment;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery.BatteryPairedDevices;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery.BatterySettingFragment;

import java.util.List;
import java.util.Set;

/**
 * Shared click listener. kind picks the handler, and target and payload must have the types that
 * kind casts to, or onClick throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object payload;


    public ClickDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        int _k = kind;
        Object _p = payload;
        Object _t = target;
        switch (_k) {
            case 0:
                ((AdapterBluetoothDeviceTrusted)_t).onItemClick.invoke((BluetoothDeviceModel)_p);
                break;
            case 1:
                ((AllTrustedDeviceAdapter.DeleteItemClickListener)_t).deleteItem((AllTrustedDeviceModelClass)_p);
                break;
            case 2:
                BatteryScanAdapter.onDeviceClicked((BatteryScanAdapter)_t, (BluetoothDevice)_p, v);
                break;
            case 3:
                ((BluetoothDeviceAdapter)_t).onItemClick.invoke((BluetoothDeviceModel)_p);
                break;
            case 4:
                // For this kind the roles are reversed: target is the ViewHolder and payload is
                // the adapter. The row's add button runs the adapter's own add handler.
                ((TrustedPairDeviceAdapter.ViewHolder)_t).getAddbtn().performClick();
                break;
            case 5:
                ((PairedDeviceFragment)_t).startDeviceSearch((Set<BluetoothDevice>)_p);
                break;
            case 6:

                ((BatteryPairedDevices)_t).onPairedDevicesClicked((Set<BluetoothDevice>)_p, v);
                break;
            // Any kind other than 0–6 lands here. Target must be a List and payload the
            // BatterySettingFragment.
            default:
                BatterySettingFragment.onSettingClicked((List)_t, (BatterySettingFragment)_p, v);
                break;
        }
    }
}
