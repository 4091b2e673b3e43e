/*
 * Declares the single method that takes a NearByDeviceFragment for injection.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

public interface NearByDeviceFragment_GeneratedInjector {
  void injectNearByDeviceFragment(NearByDeviceFragment nearByDeviceFragment);
}
