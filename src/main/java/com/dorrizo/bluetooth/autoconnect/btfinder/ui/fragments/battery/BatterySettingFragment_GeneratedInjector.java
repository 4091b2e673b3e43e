/*
 * Contract that Hilt_BatterySettingFragment.inject calls once to supply a BatterySettingFragment's
 * dependencies.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery;

public interface BatterySettingFragment_GeneratedInjector {
  void injectBatterySettingFragment(BatterySettingFragment batterySettingFragment);
}
