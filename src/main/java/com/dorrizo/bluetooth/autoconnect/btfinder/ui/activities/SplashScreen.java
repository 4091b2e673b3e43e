package com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import markers.ConstructorMarker;

import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.ActivitySplashScreenBinding;
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.BluetoothExtensionKt;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import activitybase.BaseActivity;

public final class SplashScreen extends BaseActivity {
    /**
     * Shared holder for the interstitial ad. It is static, so the ad outlives any one splash
     * instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Null until a caller sets it through Companion.
     */
    private static InterstitialAd interstitialAd;
    private ActivitySplashScreenBinding binding;

    public static final class Companion {
        public Companion(ConstructorMarker defaultConstructorMarker) {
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

    /**
     * finish() comes after startActivity, so Back from the next screen does not return to the
     * splash.
     */
    private final void navigateToNextScreen() {
        startActivity(new Intent(this, GetStartedScreen.class));
        BluetoothExtensionKt.logEvent(
                    this,
                    "SplashScreen",
                    "From SplashScreen move to Get started  Screen  "
                );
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the destroyed activity no longer holds its view hierarchy.
        binding = null;
    }
}
