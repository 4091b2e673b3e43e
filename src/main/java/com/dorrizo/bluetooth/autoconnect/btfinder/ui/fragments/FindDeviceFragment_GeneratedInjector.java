/*
 * The Hilt component implements this, and Hilt_FindDeviceFragment.inject casts to it to fill
 * FindDeviceFragment's fields.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

// Context: com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.FindDeviceFragment
public interface FindDeviceFragment_GeneratedInjector {
  void injectFindDeviceFragment(FindDeviceFragment findDeviceFragment);
}
