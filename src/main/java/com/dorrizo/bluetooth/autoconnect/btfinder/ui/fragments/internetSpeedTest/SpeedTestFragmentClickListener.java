package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest;

import android.view.View;

/**
 * The actionId fixed at construction picks the SpeedTestFragment handler for every click.
 */
public final class SpeedTestFragmentClickListener implements View.OnClickListener {
    public final int actionId;
    public final SpeedTestFragment speedTestFragment;

    // actionId selects which SpeedTestFragment handler receives the click
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                SpeedTestFragment.onDialogDoneClicked(this.speedTestFragment, view);
                return;
            case 1:
                SpeedTestFragment.onBackClicked(this.speedTestFragment, view);
                return;
            // Any actionId other than 0 or 1 retries, so an unexpected id never fails silently.
            default:
                SpeedTestFragment.onRetryClicked(this.speedTestFragment, view);
                return;
        }
    }

    public SpeedTestFragmentClickListener(SpeedTestFragment speedTestFragment, int actionId) {
        this.actionId = actionId;
        this.speedTestFragment = speedTestFragment;
    }
}
