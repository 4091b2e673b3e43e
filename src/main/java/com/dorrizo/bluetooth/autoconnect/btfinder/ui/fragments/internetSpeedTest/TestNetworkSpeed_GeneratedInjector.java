/*
 * Declares the single call that injects dependencies into a TestNetworkSpeed fragment.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest;

public interface TestNetworkSpeed_GeneratedInjector {
    void injectTestNetworkSpeed(TestNetworkSpeed testNetworkSpeed);
}
