/*
 * Supplies the one argument-free navigation from the trusted device list to the add trusted device
 * screen, built from its action id.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ShowTrustedDevicesScreenDirections {
  private ShowTrustedDevicesScreenDirections() {
  }

  public static NavDirections actionTrustedAllDeviceToAddTrustDevice() {
    return new ActionOnlyNavDirections(R.id.action_trustedAllDevice_to_addTrustDevice);
  }
}
