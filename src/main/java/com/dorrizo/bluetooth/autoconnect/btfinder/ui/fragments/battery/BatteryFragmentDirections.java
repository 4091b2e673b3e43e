/*
 * Returns the single navigation action from BatteryFragment to the settingOptionBtry destination
 * as argument-free NavDirections; the private constructor blocks instantiation.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class BatteryFragmentDirections {
  private BatteryFragmentDirections() {
  }

  public static NavDirections actionBatteryFragmentToSettingOptionBtry() {
    return new ActionOnlyNavDirections(R.id.action_batteryFragment_to_settingOptionBtry);
  }
}
