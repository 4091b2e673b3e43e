/*
 * Hilt_InfoFragment.inject casts the component to this to fill InfoFragment's fields.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

// Context: com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.InfoFragment
public interface InfoFragment_GeneratedInjector {
  void injectInfoFragment(InfoFragment infoFragment);
}
