/*
 * The injecting component implements this single method to fill in a MainActivity's injected
 * members.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities;

// Context: com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
