/*
 * Handles clicks on the speed test screen for three action ids. The ids dismiss the progress or
 * result dialog, leave the screen with an optional interstitial ad, or start a test. All three
 * read state from the SpeedTestFragment held alongside the id.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.FragmentKt;

import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.MainFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SpeedTestFragmentClickListener implements View.OnClickListener {
    /**
     * 0 dismisses the dialog, 1 goes back, and any other value starts the test.
     */
    public final int actionId;
    public final SpeedTestFragment speedTestFragment;

    // actionId selects which SpeedTestFragment handler receives the click
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                // Done of the result dialog
                AlertDialog dialog = this.speedTestFragment.getProgressDialog();
                // The getter may return null, in which case the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 1:
                // Navigation happens first and the ad is shown afterwards over the activity that
                // still hosts this fragment.
                FragmentKt.findNavController(this.speedTestFragment).navigateUp();
                InterstitialAd ad = MainFragment.Companion.getFragInterstitialAd();
                // A null ad skips showing, so going back still works when none is available.
                if (ad != null) {
                    // requireActivity throws if the fragment is no longer attached to an activity.
                    ad.show(this.speedTestFragment.requireActivity());
                }
                return;
            default:
                // Any id other than 0 or 1, for example 2, starts a new test.
                this.speedTestFragment.startTest();
                return;
        }
    }

    public SpeedTestFragmentClickListener(SpeedTestFragment speedTestFragment, int actionId) {
        this.actionId = actionId;
        this.speedTestFragment = speedTestFragment;
    }
}
