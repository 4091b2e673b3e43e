// Stand-in for Google Mobile Ads' FullScreenContentCallback: events of a full-screen ad on
// screen; every method does nothing unless overridden. No ad is shown here, so none is called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
