/*
 * Declares the single method that takes a PairedDeviceFragment for injection.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

public interface PairedDeviceFragment_GeneratedInjector {
  void injectPairedDeviceFragment(PairedDeviceFragment pairedDeviceFragment);
}
