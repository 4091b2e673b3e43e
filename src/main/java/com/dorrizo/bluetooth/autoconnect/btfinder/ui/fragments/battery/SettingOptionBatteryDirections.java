package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import navigation.ActionDirections;
import navigation.Directions;

/**
 * Action factories for the three rows of the options menu. SettingOptionBattery's click handlers
 * use the same ids directly.
 */
public class SettingOptionBatteryDirections {
  private SettingOptionBatteryDirections() {
  }

  public static Directions actionSettingOptionBtryToBatteryPairedDevices() {
    return new ActionDirections(R.id.action_settingOptionBtry_to_batteryPairedDevices);
  }

  public static Directions actionSettingOptionBtryToBatterySettingFragment() {
    return new ActionDirections(R.id.action_settingOptionBtry_to_batterySettingFragment);
  }

  public static Directions actionSettingOptionBtryToBatteryStatusFragment() {
    return new ActionDirections(R.id.action_settingOptionBtry_to_batteryStatusFragment);
  }
}
