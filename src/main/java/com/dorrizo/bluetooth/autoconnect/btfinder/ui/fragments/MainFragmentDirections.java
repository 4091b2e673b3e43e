/*
 * Provides one factory per navigation action leaving MainFragment, each wrapping an R.id action in
 * an ActionOnlyNavDirections that carries no arguments. A caller hands the returned NavDirections
 * to a NavController to navigate. MainFragmentClickListener navigates with the same action ids
 * passed directly, so both paths reach the same destination.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MainFragmentDirections {
  /**
   * Private, so the class exists only as a holder for its static factories.
   */
  private MainFragmentDirections() {
  }

  /**
   * Each call builds a new object, and the action id alone decides the destination. An id not
   * reachable from the current destination fails when navigate is called.
   */
  public static NavDirections actionMainFragmentToTestNetworkSpeed() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_testNetworkSpeed);
  }

  public static NavDirections actionMainFragmentToShowLogScreen() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_showLogScreen);
  }

  public static NavDirections actionMainFragmentToSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_settingFragment);
  }

  public static NavDirections actionMainFragmentToFindDeviceFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_findDeviceFragment);
  }

  public static NavDirections actionMainFragmentToPairedDeviceFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_pairedDeviceFragment);
  }

  public static NavDirections actionMainFragmentToNearByDeviceFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_nearByDeviceFragment);
  }

  public static NavDirections actionMainFragmentToBatteryFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_batteryFragment);
  }

  public static NavDirections actionMainFragmentToEqualizerFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_equalizerFragment);
  }

  /**
   * This is a separate action id from testNetworkSpeed, so each names its own edge in the
   * navigation graph.
   */
  public static NavDirections actionMainFragmentToSpeedTestFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_speedTestFragment);
  }

  public static NavDirections actionMainFragmentToLanguageScreen() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_languageScreen);
  }

  public static NavDirections actionMainFragmentToSignalStrengthFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_signalStrengthFragment);
  }

  public static NavDirections actionMainFragmentToScannerFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_scannerFragment);
  }
}
