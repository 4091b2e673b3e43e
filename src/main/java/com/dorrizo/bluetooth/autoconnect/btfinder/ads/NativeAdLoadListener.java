/*
 * Renders a freshly loaded native ad into a FrameLayout. A mode of 0 uses the medium template, and
 * any other mode uses the small one. The ad is also written into a shared Ref.ObjectRef supplied
 * by whoever created the listener. Each load replaces the container's contents, so the container
 * only ever shows the newest ad.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.GntMediumBinding;
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.GntSmallBinding;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Ref;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout container;
    public final int mode;
    /**
     * Shared with the creator of this listener so that it can read the ad after loading. It is set
     * before inflating, so the ad is kept even if rendering fails.
     */
    public final Ref.ObjectRef<NativeAd> host;

    public NativeAdLoadListener(Ref.ObjectRef<NativeAd> host, Activity activity, FrameLayout container, int mode) {
        this.mode = mode;
        this.host = host;
        this.activity = activity;
        this.container = container;

    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // The ad is kept for the listener's onAdLoaded, as in loadLargeNativeAd and
        // loadSmallNativeAd. Inflate or populate errors are only logged.
        host.element = ad;
        try {
            // Only 0 picks the medium layout; 1, -1 or any other value falls through to the small
            // layout.
            switch (mode) {
                case 0: {
                    GntMediumBinding binding = GntMediumBinding.inflate(activity.getLayoutInflater());
                    AdsManagerKt.populateNativeAdView(ad, binding);
                    // Cleared right before adding, so an earlier ad's view does not stay beside
                    // the new one.
                    container.removeAllViews();
                    container.addView(binding.getRoot());
                    break;
                }
                default: {
                    GntSmallBinding binding = GntSmallBinding.inflate(activity.getLayoutInflater());
                    AdsManagerKt.populateNativeAdView(ad, binding);
                    container.removeAllViews();
                    container.addView(binding.getRoot());
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
