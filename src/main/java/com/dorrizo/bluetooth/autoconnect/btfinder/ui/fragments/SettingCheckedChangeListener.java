/*
 * Forwards each switch toggle, with the button and its new checked state, to one of five
 * SettingFragment handlers. The handler is picked by the type given at construction.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.widget.CompoundButton;

// Shared checked-change listener; type selects which SettingFragment switch handler runs.
public final class SettingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final int type;
   public final SettingFragment fragment;

   public SettingCheckedChangeListener(SettingFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      switch (this.type) {
         case 0 -> this.fragment.handleBluetoothSwitch(button, isChecked);
         case 1 -> this.fragment.handleDiscoverabilitySwitch(button, isChecked);
         case 2 -> this.fragment.handleDiscoverSwitch(button, isChecked);
         case 3 -> this.fragment.handleDeviceNameSwitch(button, isChecked);
         // Type 4 and any value outside 0 to 3 reach the device connection handler, so a wrong
         // type does not throw.
         default -> this.fragment.handleDeviceConnectionSwitch(button, isChecked);
      }
   }
}
