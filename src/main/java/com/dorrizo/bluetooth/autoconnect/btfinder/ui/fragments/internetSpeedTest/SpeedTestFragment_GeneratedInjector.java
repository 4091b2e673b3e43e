/*
 * Declares the single call that injects dependencies into a SpeedTestFragment.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest;

public interface SpeedTestFragment_GeneratedInjector {
    void injectSpeedTestFragment(SpeedTestFragment speedTestFragment);
}
