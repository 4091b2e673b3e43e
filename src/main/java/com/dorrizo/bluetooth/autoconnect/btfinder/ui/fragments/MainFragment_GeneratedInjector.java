/*
 * Declares the single method that takes a MainFragment for injection.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
