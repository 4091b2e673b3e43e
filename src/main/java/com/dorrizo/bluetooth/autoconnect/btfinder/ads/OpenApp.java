/*
 * Shows an app-open ad each time the whole process comes to the foreground. The constructor
 * registers for per-activity callbacks, which track the current activity, and for the process
 * lifecycle, whose onStart calls showAdIfAvailable. That method either shows the cached appOpenAd
 * over the current activity or, when blocked, calls fetchAd. fetchAd loads an ad into appOpenAd,
 * which isAdAvailable checks. Dismissal clears the cached ad and fetches the next one. The static
 * flags isShowingAd and isInterstitialShowing are readable and settable through Companion, and
 * both gate the display.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.dorrizo.bluetooth.autoconnect.btfinder.BluetoothApplication;
import com.dorrizo.bluetooth.autoconnect.btfinder.R;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.SplashScreen;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import timber.log.Timber;

public final class OpenApp implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public static final Companion Companion = new Companion(null);
    /**
     * While true, showAdIfAvailable does not show an app-open ad and only tries to fetch one.
     */
    public static boolean isInterstitialShowing;
    /**
     * True means no app-open ad is on screen. It is set false when an ad is shown and back to true
     * on dismissal, and starting true lets the first foregrounding show an ad.
     */
    private static boolean isShowingAd = true;
    /**
     * Null until a load succeeds and again after each dismissal, so every loaded ad is shown at
     * most once.
     */
    private AppOpenAd appOpenAd;
    /**
     * Set to the last started or resumed activity; the destroy of any activity clears it, not only
     * the destroy of the one held.
     */
    private Activity currentActivity;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private BluetoothApplication myApplication;

    public OpenApp(BluetoothApplication myApp) {
        Intrinsics.checkNotNullParameter(myApp, "myApp");
        this.myApplication = myApp;
        myApp.registerActivityLifecycleCallbacks(this);
        LifecycleOwner processOwner = ProcessLifecycleOwner.get();
        // observe the whole application's lifecycle so onStart fires when the app comes to the foreground
        processOwner.getLifecycle().addObserver(this);
    }

    private final AdRequest getAdRequest() {
        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    private final void showAdIfAvailable() {
        // Blocked when an ad is already showing, none is loaded, an interstitial is up, or the
        // splash screen is current. If an ad is loaded but blocked, fetchAd returns at once, so
        // the cached ad waits for the next foregrounding.
        if (!isShowingAd || !isAdAvailable() || isInterstitialShowing || (this.currentActivity instanceof SplashScreen)) {
            Timber.d("App open ad not shown; fetching one");
            fetchAd();
            return;
        }
        Timber.d("Showing app open ad");
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() { // from class: com.dorrizo.bluetooth.autoconnect.btfinder.ads.OpenApp$showAdIfAvailable$fullScreenContentCallback$1
            @Override // com.google.android.gms.ads.FullScreenContentCallback
            public void onAdDismissedFullScreenContent() {
                // Cleared before fetchAd because fetchAd does nothing while an ad is still held.
                OpenApp.this.appOpenAd = null;
                OpenApp.Companion.setShowingAd(true);
                OpenApp.this.fetchAd();
            }

            @Override // com.google.android.gms.ads.FullScreenContentCallback
            public void onAdImpression() {
                super.onAdImpression();
                Timber.d("App open ad impression");
            }

            @Override // com.google.android.gms.ads.FullScreenContentCallback
            public void onAdShowedFullScreenContent() {
                // Marks an ad as on screen, so another process onStart during display neither
                // shows a second ad nor fetches one.
                OpenApp.Companion.setShowingAd(false);
            }
        };
        AppOpenAd appOpenAd = this.appOpenAd;
        if (appOpenAd != null) {
            // The callback is attached before show so that the dismiss and show events update the
            // flags and trigger the refetch.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        }
        Activity activity = this.currentActivity;
        // With no current activity the ad is not shown and stays cached for a later onStart.
        if (activity != null) {
            if (appOpenAd != null) {
                appOpenAd.show(activity);
            }
        }
    }

    public final void fetchAd() {
        // Availability only means that a loaded ad is held; in that case no new load starts.
        if (isAdAvailable()) {
            return;
        }
        final Context mContext = this.myApplication;

        AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() { // from class: com.dorrizo.bluetooth.autoconnect.btfinder.ads.OpenApp$fetchAd$1
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "p0");
                // appOpenAd stays null on failure, so the next foreground onStart tries to fetch
                // again.
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                Intrinsics.checkNotNullParameter(appOpenAd, "p0");
                OpenApp.this.appOpenAd = appOpenAd;
            }

        };
        this.loadCallback = appOpenAdLoadCallback;
        // Loads with the application as context and the ad unit from the APP_OPEN_ID string
        // resource; the result arrives in the callback above.
        AppOpenAd.load(mContext, mContext.getString(R.string.APP_OPEN_ID), getAdRequest(), appOpenAdLoadCallback);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Process-level onStart, so this runs when the app as a whole returns to the foreground,
        // not on every activity switch.
        showAdIfAvailable();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    private final boolean isAdAvailable() {
        return this.appOpenAd != null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Static accessors that let other classes read and change the two display-gating flags.
     */
    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean isInterstitialShowing() {
            return OpenApp.isInterstitialShowing;
        }

        public final boolean isShowingAd() {
            return OpenApp.isShowingAd;
        }

        public final void setInterstitialShowing(boolean interstitialShowing) {
            OpenApp.isInterstitialShowing = interstitialShowing;
        }

        public final void setShowingAd(boolean showingAd) {
            OpenApp.isShowingAd = showingAd;
        }
    }
}
