/*
 * Shows the battery options menu, which navigates to the status, paired-devices and settings
 * screens or back, and fills its ad frame with a native ad when the device is online. Views are
 * built in onCreateView, wired in onViewCreated and released in onDestroy, which clears the
 * binding and destroys the current ad. currentNativeAd holds the ad on screen, so each newly
 * loaded ad can destroy the one it replaces. onViewCreated loads through
 * AdsManagerKt.loadLargeNativeAd with a callback, while loadAndShowNativeAd builds its own
 * AdLoader whose ads go through onNativeAdLoaded and populateNativeAdView into unifiedAdBinding.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;
import com.dorrizo.bluetooth.autoconnect.btfinder.ads.AdsManagerKt;
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentSettingOptionBtryBinding;
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.NativeAdLayoutBinding;
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.BluetoothExtensionKt;
import com.dorrizo.bluetooth.autoconnect.btfinder.utils.AppSetting;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.Unit;
import androidx.navigation.fragment.FragmentKt;

public final class SettingOptionBattery extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroy; code running outside that window sees null,
     * which the checks in onViewCreated and onNativeAdLoaded guard against.
     */
    private FragmentSettingOptionBtryBinding binding;
    /**
     * Holds the separate native ad layout, inflated with the screen and placed into the ad frame
     * by onNativeAdLoaded.
     */
    private NativeAdLayoutBinding unifiedAdBinding;
    /**
     * The ad last received by either load path; it is destroyed when replaced or when the fragment
     * is destroyed, so that the ad's resources are released.
     */
    private NativeAd currentNativeAd;
    public SettingOptionBattery() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The single-argument inflate builds the layout without a parent, so the root is returned
        // unattached for the fragment to add; the fragment's own getLayoutInflater is used rather
        // than the inflater parameter.
        binding = FragmentSettingOptionBtryBinding.inflate(getLayoutInflater());
        // Initialize the unified ad layout binding
        unifiedAdBinding = NativeAdLayoutBinding.inflate(getLayoutInflater());
        return (binding != null) ? binding.getRoot() : null;
    }

    @Override
    public void onDestroy() {
        // After the binding is cleared, an ad delivered later is caught by the DESTROYED check in
        // the onViewCreated callback.
        super.onDestroy();
        binding = null;
        if (currentNativeAd != null) {
            currentNativeAd.destroy();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();
        // The ad request is skipped when offline or when there is no activity; the frame then
        // keeps its inflated content.
        if (activity != null &&  AppSetting.INSTANCE.isOnline(activity)) {
            // Load the large native ad into the ad frame
            String nativeAdId = activity.getString(R.string.NATIVE_AD_ID);
            // The callback keeps the returned ad so onDestroy can release it; an ad it replaces is
            // released, and one that arrives after onDestroy is released at once. Unit.INSTANCE
            // satisfies the Kotlin function type.
            AdsManagerKt.loadLargeNativeAd(activity, nativeAdId, binding.adFrame, nativeAd -> {
                if (currentNativeAd != null) {
                    currentNativeAd.destroy();
                }
                currentNativeAd = nativeAd;
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    currentNativeAd.destroy();
                }
                return Unit.INSTANCE;
            });
        }

        // Set up click listeners
        if (binding != null && binding.batterStatusCl != null) {
            // Each listener navigates by action id with a null argument bundle;
            // SettingOptionBatteryDirections offers the same ids as NavDirections.
            binding.batterStatusCl.setOnClickListener(v -> {
                FragmentKt.findNavController(SettingOptionBattery.this).navigate(R.id.action_settingOptionBtry_to_batteryStatusFragment, null);
            });
        }

        if (binding != null && binding.baterryPairedCl != null) {
            binding.baterryPairedCl.setOnClickListener(v -> {
                FragmentKt.findNavController(SettingOptionBattery.this).navigate(R.id.action_settingOptionBtry_to_batteryPairedDevices, null);
            });
        }

        if (binding != null && binding.baterrySettingCl != null) {
            binding.baterrySettingCl.setOnClickListener(v -> {
                FragmentKt.findNavController(SettingOptionBattery.this).navigate(R.id.action_settingOptionBtry_to_batterySettingFragment, null);
            });
        }

        if (binding != null && binding.backIcon != null) {
            binding.backIcon.setOnClickListener(v -> {
                // popBackStack returns to whichever destination sits below this one on the back
                // stack.
                FragmentKt.findNavController(SettingOptionBattery.this).popBackStack();
            });
        }


    }

    /**
     * Returns at once without a context. Otherwise it builds and starts an AdLoader for the native
     * ad unit; a loaded ad goes to onNativeAdLoaded, and each listener callback logs an event.
     */
    private void loadAndShowNativeAd() {
        Context context = getContext();
        if (context == null) return;
        BluetoothExtensionKt.logEvent(context, "settingOptionBattery Screen", "loadAndShowNativeAd  settingOptionBattery Screen");
        String adUnit = getString(R.string.NATIVE_AD_ID);
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnit);
        // this is passed explicitly because onNativeAdLoaded is static.
        builder.forNativeAd(nativeAd -> onNativeAdLoaded(this, nativeAd));

        // Each callback re-reads the context and logs only if the fragment still has one, since
        // callbacks can arrive after the fragment has left its host.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Context context = getContext();
                if (context == null) {
                    return;
                }
                BluetoothExtensionKt.logEvent(context, "settingOptionBattery Screen", "onAdClicked  settingOptionBattery Screen");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Context context = getContext();
                if (context == null) {
                    return;
                }
                BluetoothExtensionKt.logEvent(context, "settingOptionBattery Screen", "onAdClosed  settingOptionBattery Screen");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Context context = getContext();
                if (context == null) {
                    return;
                }
                BluetoothExtensionKt.logEvent(context, "settingOptionBattery Screen", "onAdFailedToLoad  settingOptionBattery Screen");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Context context = getContext();
                if (context == null) {
                    return;
                }
                BluetoothExtensionKt.logEvent(context, "settingOptionBattery Screen", "onAdLoaded  settingOptionBattery Screen");
            }
        };

        AdLoader adLoader = builder.withAdListener(adListener)
                .build();

        // A request built with no extra parameters.
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Registers each child view as its asset slot on the NativeAdView and fills the slots from the
     * ad, then binds the ad to the view; assets the ad lacks are hidden.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdLayoutBinding adBinding) {
        // Get the native ad view from the binding
        NativeAdView adView = adBinding.getRoot();

        // Set the ad view elements
        adView.setMediaView(adBinding.adMedia);
        adView.setHeadlineView(adBinding.adHeadline);
        adView.setCallToActionView(adBinding.adCallToAction);
        adView.setIconView(adBinding.adAppIcon);
        adView.setAdvertiserView(adBinding.adAdvertiser);

        // Set the ad content
        adBinding.adHeadline.setText(nativeAd.getHeadline());
        MediaContent mediaContent = nativeAd.getMediaContent();
        // When the media content is null, the media view is left unchanged.
        if (mediaContent != null) {
            adBinding.adMedia.setMediaContent(mediaContent);
        }

        nativeAd.getBody();

        // Set the call to action button
        String cta = nativeAd.getCallToAction();
        // A missing call to action hides the button but keeps its space (INVISIBLE), whereas a
        // missing icon below collapses its space (GONE).
        if (cta == null) {
            adBinding.adCallToAction.setVisibility(View.INVISIBLE);
        } else {
            adBinding.adCallToAction.setVisibility(View.VISIBLE);
            adBinding.adCallToAction.setText(nativeAd.getCallToAction());
        }

        // Set the app icon
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            adBinding.adAppIcon.setVisibility(View.GONE);
        } else {
            adBinding.adAppIcon.setImageDrawable(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
            adBinding.adAppIcon.setVisibility(View.VISIBLE);
        }

        nativeAd.getPrice();
        nativeAd.getStore();
        nativeAd.getStarRating();

        // Set the advertiser if available
        String advertiser = nativeAd.getAdvertiser();
        // A missing advertiser is hidden the same way as the button, keeping its layout space.
        if (advertiser == null) {
            adBinding.adAdvertiser.setVisibility(View.INVISIBLE);
        } else {
            adBinding.adAdvertiser.setText(advertiser);
            adBinding.adAdvertiser.setVisibility(View.VISIBLE);
        }

        // Associate the ad view with the native ad
        adView.setNativeAd(nativeAd);

        // Handle video content
        mediaContent = nativeAd.getMediaContent();
        // The media content is read again after binding; the controller is used only when that
        // content has video.
        VideoController vc = (mediaContent != null) ? mediaContent.getVideoController() : null;
        if (vc != null && mediaContent.hasVideoContent()) {
            // The callback adds nothing at video end beyond the superclass behaviour.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Returns null before onCreateView and after onDestroy.
     */
    public final FragmentSettingOptionBtryBinding getBinding() {
        return binding;
    }

    /**
     * Replaces the binding that the rest of the class reads; onDestroy still clears it.
     */
    public final void setBinding(FragmentSettingOptionBtryBinding binding) {
        this.binding = binding;
    }

    /**
     * Static navigation helpers that mirror the click listeners in onViewCreated; each takes the
     * fragment explicitly, together with the clicked view.
     */
    public static void openBatteryStatus(SettingOptionBattery battery, View view) {
        FragmentKt.findNavController(battery).navigate(R.id.action_settingOptionBtry_to_batteryStatusFragment, null);
    }

    public static void openPairedDevices(SettingOptionBattery battery, View view) {
        FragmentKt.findNavController(battery).navigate(R.id.action_settingOptionBtry_to_batteryPairedDevices, null);
    }

    public static void openBatterySettings(SettingOptionBattery battery, View view) {
        FragmentKt.findNavController(battery).navigate(R.id.action_settingOptionBtry_to_batterySettingFragment, null);
    }

    /**
     * Pops one entry off the back stack, as the back icon listener does.
     */
    public static void onBackClick(SettingOptionBattery battery, View view) {
        FragmentKt.findNavController(battery).popBackStack();
    }

    /**
     * Accepts an ad only while the fragment is attached, destroying any earlier ad, then shows the
     * new one through unifiedAdBinding inside the ad frame.
     */
    public static void onNativeAdLoaded(final SettingOptionBattery settingOptionBattery, NativeAd nativeAd) {
        // A detached fragment releases the ad at once and leaves currentNativeAd untouched.
        if (settingOptionBattery.isDetached()) {
            nativeAd.destroy();
        } else {
            // Destroy previous ad if exists
            if (settingOptionBattery.currentNativeAd != null) {
                settingOptionBattery.currentNativeAd.destroy();
            }
            // The ad is stored before the view is filled, so onDestroy releases it even when a
            // null binding skips the steps below.
            settingOptionBattery.currentNativeAd = nativeAd;

            // Use the unified ad layout
            if (settingOptionBattery.unifiedAdBinding != null) {
                NativeAdLayoutBinding adBinding = settingOptionBattery.unifiedAdBinding;

                // Populate the NativeAdView with ad content
                settingOptionBattery.populateNativeAdView(nativeAd, adBinding);

                // Clear any existing ads from the container before adding new one
                if (settingOptionBattery.binding != null) {
                    ViewGroup adFrame = (ViewGroup) settingOptionBattery.binding.adFrame;
                    if (adFrame != null) {
                        // Emptying the frame also detaches the unified ad root left by a previous
                        // load, since addView rejects a child that already has a parent.
                        adFrame.removeAllViews();
                    }
                }

                // Add the ad view to the container
                if (settingOptionBattery.binding != null) {
                    ViewGroup adFrame = (ViewGroup) settingOptionBattery.binding.adFrame;
                    if (adFrame != null) {
                        // The same root view is added on every load, so successive ads reuse one
                        // NativeAdView.
                        adFrame.addView(settingOptionBattery.unifiedAdBinding != null ? settingOptionBattery.unifiedAdBinding.getRoot() : null);
                    }
                }
            }
        }
    }


}
