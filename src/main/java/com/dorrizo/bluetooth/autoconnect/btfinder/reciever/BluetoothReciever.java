/*
 * Turns Bluetooth adapter and device broadcasts into calls on a BluetoothViewModel. Discovery
 * start, discovery finish, adapter state change and device found each push a progress label. A
 * found device also pushes its signal strength and the device itself. Adapter state and scan mode
 * extras are only logged.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.reciever;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel;

public final class BluetoothReciever extends BroadcastReceiver {
   private final BluetoothViewModel viewModel;

   public BluetoothReciever(BluetoothViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      String action;
      // A null intent maps to the empty action, which matches no case below and falls to default.
      if (intent != null) {
         // String.valueOf turns a null action into the text "null", so the switch never receives
         // null, which would throw.
         action = String.valueOf(intent.getAction());
      } else {
         action = "";
      }

      switch (action) {
         case "android.bluetooth.adapter.action.DISCOVERY_FINISHED":
            Log.d("ble", "ACTION_DISCOVERY_FINISHED:  ");
            // The label passed to updateProgress is the action's constant name, e.g.
            // ACTION_DISCOVERY_FINISHED for the discovery-finished broadcast.
            this.viewModel.updateProgress("ACTION_DISCOVERY_FINISHED");
            break;
         case "android.bluetooth.adapter.action.STATE_CHANGED":
            this.viewModel.updateProgress("ACTION_STATE_CHANGED");
            Log.d("ble", ":  ACTION_STATE_CHANGED}");
            break;
         case "android.bluetooth.adapter.action.DISCOVERY_STARTED":
            Log.d("ble", ":  ACTION_DISCOVERY_STARTED");
            this.viewModel.updateProgress("ACTION_DISCOVERY_STARTED");
            break;
         case "android.bluetooth.device.action.FOUND":
            Log.d("ble", "ACTION_FOUND:  ");
            this.viewModel.updateProgress("ACTION_FOUND");
            BluetoothDevice device;
            // From API 33 the typed getParcelableExtra overload is used; older releases use the
            // untyped one and cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               if (intent != null) {
                  device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
               } else {
                  device = null;
               }
            } else if (intent != null) {
               device = (BluetoothDevice)intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            } else {
               device = null;
            }

            // When the broadcast carries no RSSI extra, Short.MIN_VALUE (-32768) is passed on as
            // the strength.
            short rssi = intent.getShortExtra("android.bluetooth.device.extra.RSSI", Short.MIN_VALUE);
            this.viewModel.updateRssi(rssi);
            Log.d("111111111", "rssi  " + rssi);
            // Both device updates run even when the extra was missing and device is null.
            this.viewModel.updateDevice(device);
            this.viewModel.updateDeviceLiveData(device);
            if (device != null) {
               Log.d("ble", "ACTION_FOUND:  Devices " + device);
            }
            break;
         default:
            break;
      }

      // The action is read again here, so the state and scan-mode blocks below run after the
      // switch above and independently of it. A STATE_CHANGED broadcast passes through both the
      // switch and the state block.
      String currentAction = null;
      if (intent != null) {
         currentAction = intent.getAction();
      }

      if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(currentAction)) {
         // A missing state extra yields Integer.MIN_VALUE, which matches no case and logs nothing.
         switch (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE)) {
            case BluetoothAdapter.STATE_OFF:
               Log.e("ble", "STATE_OFF: ");
               break;
            case BluetoothAdapter.STATE_TURNING_ON:
               Log.e("ble", "STATE_TURNING_ON: ");
               break;
            case BluetoothAdapter.STATE_ON:
               Log.e("ble", "STATE_ON: ");
               break;
            case BluetoothAdapter.STATE_TURNING_OFF:
               Log.e("ble", "STATE_TURNING_OFF: ");
               break;
            default:
               break;
         }
      }

      if (currentAction != null && currentAction.equals("android.bluetooth.adapter.action.SCAN_MODE_CHANGED")) {
         // Same missing-extra default as the state lookup, so nothing is logged.
         int scanMode = intent.getIntExtra("android.bluetooth.adapter.extra.SCAN_MODE", Integer.MIN_VALUE);
         switch (scanMode) {
            case BluetoothAdapter.SCAN_MODE_NONE:
               Log.e("ble", "SCAN_MODE_NONE: ");
               break;
            case BluetoothAdapter.SCAN_MODE_CONNECTABLE:
               Log.e("ble", "SCAN_MODE_CONNECTABLE: ");
               break;
            case BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE:
               Log.e("ble", "SCAN_MODE_CONNECTABLE_DISCOVERABLE: ");
               break;
            default:
               break;
         }
      }
   }

   public final BluetoothViewModel getViewModel() {
      return this.viewModel;
   }
}
