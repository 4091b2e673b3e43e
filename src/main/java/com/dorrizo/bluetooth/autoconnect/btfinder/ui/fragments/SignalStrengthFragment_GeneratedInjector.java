/*
 * Declares the single method that takes a SignalStrengthFragment for injection.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

public interface SignalStrengthFragment_GeneratedInjector {
  void injectSignalStrengthFragment(SignalStrengthFragment signalStrengthFragment);
}
