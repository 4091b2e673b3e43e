/*
 * Loads banner ads into a caller's FrameLayout through static methods on Companion. loadBannerAd
 * creates an AdView, stores it in the shared static gadView and adds it to the container.
 * loadBanner then sizes that view as an anchored adaptive banner for the screen width and requests
 * an ad, so gadView must already be set when loadBanner runs. adptiveBannerAd instead builds a
 * separate fixed LARGE_BANNER view that is never stored. gadView and isdismissed are static, so
 * all callers share them, and each loadBannerAd call replaces the previous gadView.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public final class AdManager {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the view from the latest loadBannerAd call; loadBanner reads it back through
     * getGadView.
     */
    private static AdView gadView;
    private static boolean isdismissed;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final AdSize getAdSize(Activity activity) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // Converts the pixel width to dp because the adaptive size API takes dp: for example,
            // 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
            AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (outMetrics.widthPixels / outMetrics.density));
            Intrinsics.checkNotNullExpressionValue(currentOrientationAnchoredAdaptiveBannerAdSize, "getCurrentOrientationAnc…AdaptiveBannerAdSize(...)");
            return currentOrientationAnchoredAdaptiveBannerAdSize;
        }

        private final void loadBanner(Context context) {
            AdRequest build = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            // adSize is null only when context is null; the view is then loaded at whatever size
            // it already has.
            Activity activity = (Activity) context;
            AdSize adSize = activity != null ? getAdSize(activity) : null;
            if (adSize != null) {
                BaseAdView gadView = getGadView();
                Intrinsics.checkNotNull(gadView);
                // The size is applied before loadAd so that the request uses the adaptive size.
                gadView.setAdSize(adSize);
            }
            BaseAdView adView = getGadView();
            Intrinsics.checkNotNull(adView);
            adView.loadAd(build);
        }

        public final void adptiveBannerAd(Context context, FrameLayout adContainer) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(adContainer, "adContainer");
            // This view stays local, so getGadView never returns it, and each call adds one more
            // view without removing earlier ones.
            AdView adView = new AdView(context);
            AdRequest build = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            adView.setAdSize(AdSize.LARGE_BANNER);
            adView.setAdUnitId(context.getString(R.string.MY_SCAN_BANNER_AD_ID));
            adView.loadAd(build);
            adContainer.addView(adView);
        }

        public final AdView getGadView() {
            return AdManager.gadView;
        }

        public final boolean getIsdismissed() {
            return AdManager.isdismissed;
        }


        public final void loadBannerAd(Context context, FrameLayout adContainer) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(adContainer, "adContainer");
            // Stored first because loadBanner reads the view back from the static field rather
            // than taking it as an argument.
            setGadView(new AdView(context));
            BaseAdView gadView = getGadView();
            Intrinsics.checkNotNull(gadView);
            gadView.setAdUnitId(context.getString(R.string.MY_SCAN_BANNER_AD_ID));
            // The container is not cleared, so repeated calls stack banners inside it.
            adContainer.addView(getGadView());
            loadBanner(context);
        }

        public final void setGadView(AdView adView) {
            AdManager.gadView = adView;
        }

        public final void setIsdismissed(boolean isdismissed) {
            AdManager.isdismissed = isdismissed;
        }

        /**
         * Does nothing if either argument is null; requestCode is passed back in
         * onActivityResult.
         */
        public final void startActivity(Activity activity, Intent intent, int requestCode) {
            if (intent == null || activity == null) {
                return;
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
