/*
 * Declares the single method that takes a SettingFragment for injection.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
