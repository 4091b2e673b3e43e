/*
 * Handles clicks on the network speed setup screen for three action ids. The ids reload servers,
 * go back, or open the test screen with the chosen URL, provider and server. The first two also
 * show the shared interstitial ad when one is available. Reading those selections and popping or
 * navigating all happen on the TestNetworkSpeed held with the id.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.MainFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class TestNetworkSpeedClickListener implements View.OnClickListener {
    public final int actionId;
    public final TestNetworkSpeed testNetworkSpeed;

    // actionId selects which TestNetworkSpeed handler receives the click
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                // The server reload is requested before the ad appears over the screen.
                this.testNetworkSpeed.getMViewModel().loadServers();
                showInterstitial();
                return;
            case 1:
                // popBackStack is used here instead of navigateUp, so the previous back stack
                // entry is shown.
                FragmentKt.findNavController(this.testNetworkSpeed).popBackStack();
                showInterstitial();
                return;
            // Every actionId other than 0 and 1, including unexpected ones, goes to Go.
            default:
                // TestNetworkSpeedDirections offers only an argument-free form of this action, so
                // the bundle is built by hand here.
                Bundle bundle = new Bundle();
                // The receiving screen must read these exact keys: urlKey, providerKey and
                // serverKey.
                bundle.putString("urlKey", this.testNetworkSpeed.getMUrl());
                // Provider and server go in as Parcelables, so their types must implement
                // Parcelable.
                bundle.putParcelable("providerKey", this.testNetworkSpeed.getMProvider());
                bundle.putParcelable("serverKey", this.testNetworkSpeed.getMSTServer());
                FragmentKt.findNavController(this.testNetworkSpeed).navigate(R.id.action_testNetworkSpeed_to_speedTestFragment, bundle);
                return;
        }
    }

    /**
     * Shared by actions 0 and 1. Showing is skipped when the ad getter returns null.
     */
    private void showInterstitial() {
        InterstitialAd ad = MainFragment.Companion.getFragInterstitialAd();
        if (ad != null) {
            // requireActivity throws if the fragment has already left its activity.
            ad.show(this.testNetworkSpeed.requireActivity());
        }
    }

    public TestNetworkSpeedClickListener(TestNetworkSpeed testNetworkSpeed, int actionId) {
        this.actionId = actionId;
        this.testNetworkSpeed = testNetworkSpeed;
    }
}
