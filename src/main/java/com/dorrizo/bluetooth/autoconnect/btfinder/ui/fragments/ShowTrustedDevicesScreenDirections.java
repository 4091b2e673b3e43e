package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import r1.h0_2;

public class ShowTrustedDevicesScreenDirections {
  private ShowTrustedDevicesScreenDirections() {
  }

  /**
   * Builds a new action object for the add-trusted-device action id on each call.
   */
  public static h0_2 actionTrustedAllDeviceToAddTrustDevice() {
    return new r1.a_2(R.id.action_trustedAllDevice_to_addTrustDevice);
  }
}
