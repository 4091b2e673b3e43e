package com.dorrizo.bluetooth.autoconnect.btfinder.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import c9.s_2;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Passes a loaded native ad on to the large or small handler in AdsManagerKt.
 */
public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout container;
    public final int mode;
    public final s_2 host;

    public NativeAdLoadListener(s_2 host, Activity activity, FrameLayout container, int mode) {
        this.mode = mode;
        this.host = host;
        this.activity = activity;
        this.container = container;

    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        int mode = this.mode;
        s_2 host = this.host;
        FrameLayout container = this.container;
        Activity activity = this.activity;
        switch (mode) {
            // Only mode 0 selects the large layout; every other value, including negative ones,
            // uses the small layout.
            case 0:
                AdsManagerKt.onLargeNativeAdLoaded(host, activity, container, ad);
                break;
            default:
                AdsManagerKt.onSmallNativeAdLoaded(host, activity, container, ad);
                break;
        }
    }
}
