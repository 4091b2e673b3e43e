/*
 * Static factory for navigation from the battery options screen: each method returns an
 * ActionOnlyNavDirections that carries one action id and no arguments, ready for
 * NavController.navigate. The private constructor keeps the class from being instantiated.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SettingOptionBatteryDirections {
  private SettingOptionBatteryDirections() {
  }

  public static NavDirections actionSettingOptionBtryToBatteryPairedDevices() {
    return new ActionOnlyNavDirections(R.id.action_settingOptionBtry_to_batteryPairedDevices);
  }

  public static NavDirections actionSettingOptionBtryToBatterySettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingOptionBtry_to_batterySettingFragment);
  }

  public static NavDirections actionSettingOptionBtryToBatteryStatusFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingOptionBtry_to_batteryStatusFragment);
  }
}
