/*
 * Shows the splash layout and logs its start. After a two-second delay on the main thread, it
 * opens GetStartedScreen and finishes itself. The pending move is one Runnable kept in a field, so
 * onDestroy can cancel that exact callback. A static interstitial ad slot is shared with other
 * screens through the Companion object.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.ActivitySplashScreenBinding;
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.BluetoothExtensionKt;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SplashScreen extends AppCompatActivity {
    /**
     * Single shared instance, through which Kotlin-style callers reach the static ad slot.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Null until a caller sets it; GetStartedScreen stores its loaded interstitial here.
     */
    public static InterstitialAd interstitialAd;
    private ActivitySplashScreenBinding binding;
    /**
     * How long the splash stays before Get Started opens.
     */
    private static final long SPLASH_DELAY_MS = 2000L;
    /**
     * Tied to the main looper so the delayed navigation runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance because removeCallbacks only matches the same Runnable that postDelayed
     * queued; a new method reference in onDestroy would cancel nothing.
     */
    private final Runnable nextScreen = this::navigateToNextScreen;

    public static final class Companion {
        /**
         * The marker argument is ignored; this only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
        }


        private Companion() {
        }

        public final InterstitialAd getInterstitialAd() {
            return SplashScreen.interstitialAd;
        }

        public final void setInterstitialAd(InterstitialAd ad) {
            SplashScreen.interstitialAd = ad;
        }
    }

    private final void navigateToNextScreen() {
        startActivity(new Intent(this, GetStartedScreen.class));
        BluetoothExtensionKt.logEvent(
                    this,
                    "SplashScreen",
                    "From SplashScreen move to Get started  Screen  "
                );
        // Finishing drops the splash from the back stack, so Back from Get Started does not return
        // here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding != null ? binding.getRoot() : null);
        BluetoothExtensionKt.logEvent(
                    this,
                    "SplashScreen",
                    "SplashScreen started  "
        );
        handler.postDelayed(nextScreen, SPLASH_DELAY_MS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A splash closed before the delay ends opens nothing.
        handler.removeCallbacks(nextScreen);
        // Lets go of the view tree once the activity is destroyed.
        binding = null;
    }
}
