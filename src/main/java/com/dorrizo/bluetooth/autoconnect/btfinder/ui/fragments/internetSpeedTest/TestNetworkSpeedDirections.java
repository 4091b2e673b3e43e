/*
 * Holds the single navigation action from the network speed setup screen to the test screen as a
 * NavDirections value with no arguments.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class TestNetworkSpeedDirections {
    private TestNetworkSpeedDirections() {
    }

    public static NavDirections actionTestNetworkSpeedToSpeedTestFragment() {
        // Carries no arguments, unlike the bundle-based navigate in TestNetworkSpeedClickListener.
        return new ActionOnlyNavDirections(R.id.action_testNetworkSpeed_to_speedTestFragment);
    }
}
