package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import navigation.ActionDirections;
import navigation.Directions;

/**
 * Static navigation actions leaving the battery screen; the private constructor keeps the class
 * from being instantiated.
 */
public class BatteryFragmentDirections {
  private BatteryFragmentDirections() {
  }

  public static Directions actionBatteryFragmentToSettingOptionBtry() {
    return new ActionDirections(R.id.action_batteryFragment_to_settingOptionBtry);
  }
}
