package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class FindDeviceFragmentDirections {
  /**
   * Holds only static factory methods and is never instantiated.
   */
  private FindDeviceFragmentDirections() {
  }

  /**
   * Navigate to the InfoFragment.
   *
   * @return the direction for the navigation action.
   */
  public static NavDirections actionFindDeviceFragmentToInfoFragment(
      ) {
    // This action carries no arguments, only its navigation action id.
    return new ActionOnlyNavDirections(R.id.action_findDeviceFragment_to_infoFragment);
  }
}
