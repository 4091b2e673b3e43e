package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import r1.h0_2;

/**
 * Factories for the action ids that lead away from MainFragment. Each call builds a new object
 * from one fixed R.id constant. No arguments are attached.
 */
public class MainFragmentDirections {
  /**
   * Only static factories live here, so the private constructor blocks instances.
   */
  private MainFragmentDirections() {
  }

  /**
   * All factories share this shape. A new destination needs its own action id in R.id first.
   */
  public static h0_2 actionMainFragmentToTestNetworkSpeed() {
    return new r1.a_2(R.id.action_mainFragment_to_testNetworkSpeed);
  }

  public static h0_2 actionMainFragmentToShowLogScreen() {
    return new r1.a_2(R.id.action_mainFragment_to_showLogScreen);
  }

  public static h0_2 actionMainFragmentToSettingFragment() {
    return new r1.a_2(R.id.action_mainFragment_to_settingFragment);
  }

  public static h0_2 actionMainFragmentToFindDeviceFragment() {
    return new r1.a_2(R.id.action_mainFragment_to_findDeviceFragment);
  }

  public static h0_2 actionMainFragmentToPairedDeviceFragment() {
    return new r1.a_2(R.id.action_mainFragment_to_pairedDeviceFragment);
  }

  public static h0_2 actionMainFragmentToNearByDeviceFragment() {
    return new r1.a_2(R.id.action_mainFragment_to_nearByDeviceFragment);
  }

  public static h0_2 actionMainFragmentToBatteryFragment() {
    return new r1.a_2(R.id.action_mainFragment_to_batteryFragment);
  }

  public static h0_2 actionMainFragmentToEqualizerFragment() {
    return new r1.a_2(R.id.action_mainFragment_to_equalizerFragment);
  }

  public static h0_2 actionMainFragmentToSpeedTestFragment() {
    return new r1.a_2(R.id.action_mainFragment_to_speedTestFragment);
  }

  public static h0_2 actionMainFragmentToLanguageScreen() {
    return new r1.a_2(R.id.action_mainFragment_to_languageScreen);
  }

  public static h0_2 actionMainFragmentToSignalStrengthFragment() {
    return new r1.a_2(R.id.action_mainFragment_to_signalStrengthFragment);
  }

  public static h0_2 actionMainFragmentToScannerFragment() {
    return new r1.a_2(R.id.action_mainFragment_to_scannerFragment);
  }
}
