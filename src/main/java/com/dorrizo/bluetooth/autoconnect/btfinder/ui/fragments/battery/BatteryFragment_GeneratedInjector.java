/*
 * Contract that Hilt_BatteryFragment.inject calls once to supply a BatteryFragment's dependencies.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery;

public interface BatteryFragment_GeneratedInjector {
  void injectBatteryFragment(BatteryFragment batteryFragment);
}
