/*
 * Contract that Hilt_BatteryStatusFragment.inject calls once to supply a BatteryStatusFragment's
 * dependencies.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery;

public interface BatteryStatusFragment_GeneratedInjector {
  void injectBatteryStatusFragment(BatteryStatusFragment batteryStatusFragment);
}
