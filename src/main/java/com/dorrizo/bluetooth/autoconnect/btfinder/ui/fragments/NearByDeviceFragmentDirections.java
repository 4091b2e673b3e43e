package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import r1.h0_2;

public class NearByDeviceFragmentDirections {
  private NearByDeviceFragmentDirections() {
  }

  /**
   * Builds a new action object for the info action id on every call.
   */
  public static h0_2 actionNearByDeviceFragmentToInfoFragment() {
    return new r1.a_2(R.id.action_nearByDeviceFragment_to_infoFragment);
  }
}
