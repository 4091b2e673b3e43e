/*
 * Supplies the one argument-free navigation from the settings screen to the trusted device list,
 * built from its action id.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SettingFragmentDirections {
  private SettingFragmentDirections() {
  }

  public static NavDirections actionSettingFragmentToTrustedAllDevice() {
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_trustedAllDevice);
  }
}
