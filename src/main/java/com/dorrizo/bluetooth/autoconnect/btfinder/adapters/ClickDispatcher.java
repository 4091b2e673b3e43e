/*
 * Routes one shared View.OnClickListener to several adapters and fragments, with the int kind
 * chosen at construction picking which handler runs. The target and payload are cast to the types
 * that kind expects. Kinds 0 and 3 pass a device model to an adapter's onItemClick, and 1 passes a
 * trusted-device model to a delete listener. Kinds 2 and 6 pass a device or device set together
 * with the view, 5 passes a device set, and any other kind goes to the battery setting handler. A
 * mismatch between kind and the objects given fails with ClassCastException on the click, not at
 * construction.
 */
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

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 6 are named cases and every other value, negative
     * ones included, takes the default branch.
     */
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
        switch (kind) {
            case 0:
                ((AdapterBluetoothDeviceTrusted)target).onItemClick.invoke((BluetoothDeviceModel)payload);
                break;
            case 1:
                ((AllTrustedDeviceAdapter.DeleteItemClickListener)target).deleteItem((AllTrustedDeviceModelClass)payload);
                break;
            case 2:
                BatteryScanAdapter.onDeviceClicked((BatteryScanAdapter)target, (BluetoothDevice)payload, v);
                break;
            case 3:
                ((BluetoothDeviceAdapter)target).onItemClick.invoke((BluetoothDeviceModel)payload);
                break;
            case 4:
                // For this kind the roles are reversed: target is the ViewHolder and payload is
                // the adapter. The row's add button runs the adapter's own add handler.
                ((TrustedPairDeviceAdapter.ViewHolder)target).getAddbtn().performClick();
                break;
            case 5:
                ((PairedDeviceFragment)target).startDeviceSearch((Set<BluetoothDevice>)payload);
                break;
            case 6:

                ((BatteryPairedDevices)target).onPairedDevicesClicked((Set<BluetoothDevice>)payload, v);
                break;
            default:
                // Here the roles are swapped again: target must be the List and payload the
                // BatterySettingFragment.
                BatterySettingFragment.onSettingClicked((List)target, (BatterySettingFragment)payload, v);
                break;
        }
    }
}
