/*
 * Supplies the one argument-free navigation from the nearby device screen to the info screen,
 * built from its action id.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NearByDeviceFragmentDirections {
  private NearByDeviceFragmentDirections() {
  }

  public static NavDirections actionNearByDeviceFragmentToInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_nearByDeviceFragment_to_infoFragment);
  }
}
