package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import r1.h0_2;

public class SettingFragmentDirections {
  private SettingFragmentDirections() {
  }

  /**
   * Builds a new action object for the trusted-devices action id on each call.
   */
  public static h0_2 actionSettingFragmentToTrustedAllDevice() {
    return new r1.a_2(R.id.action_settingFragment_to_trustedAllDevice);
  }
}
