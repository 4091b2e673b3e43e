package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest;

import android.view.View;

/**
 * The actionId fixed at construction picks the TestNetworkSpeed handler. Ids are per listener:
 * here 0 means retry.
 */
public final class TestNetworkSpeedClickListener implements View.OnClickListener {
    public final int actionId;
    public final TestNetworkSpeed testNetworkSpeed;

    // actionId selects which TestNetworkSpeed handler receives the click
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                TestNetworkSpeed.onRetryClick(this.testNetworkSpeed, view);
                return;
            case 1:
                TestNetworkSpeed.onBackClick(this.testNetworkSpeed, view);
                return;
            // Every actionId other than 0 and 1, including unexpected ones, goes to onGoClick.
            default:
                TestNetworkSpeed.onGoClick(this.testNetworkSpeed, view);
                return;
        }
    }

    public TestNetworkSpeedClickListener(TestNetworkSpeed testNetworkSpeed, int actionId) {
        this.actionId = actionId;
        this.testNetworkSpeed = testNetworkSpeed;
    }
}
