/*
 * Filters broadcasts down to the device-found action and hands each non-null device in its extra
 * to the callback given at construction. Every other action, and a null intent, is ignored.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.reciever;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeviceFoundReciever extends BroadcastReceiver {
   private final Function1<? super BluetoothDevice, Unit> onDeviceFound;

   public DeviceFoundReciever(Function1<? super BluetoothDevice, Unit> onDeviceFound) {
      this.onDeviceFound = onDeviceFound;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      String action;
      if (intent != null) {
         action = intent.getAction();
      } else {
         action = null;
      }

      if (action != null && action.equals("android.bluetooth.device.action.FOUND")) {
         BluetoothDevice device;
         // API 33 and up use the typed extra lookup; older releases use the untyped one with a
         // cast.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
         } else {
            device = (BluetoothDevice)intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
         }

         // A found broadcast without a device extra does not reach the callback.
         if (device != null) {
            this.onDeviceFound.invoke(device);
         }
      }
   }
}
