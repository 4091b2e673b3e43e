/*
 * Shows the details of one Bluetooth device handed to the fragment as a Parcelable under the
 * "deviceData" argument, with a banner ad at the top and a back button that navigates up.
 * onCreateView does all of the work in one pass: it inflates the layout, attaches and loads the
 * banner, fills six text views from the DeviceDataModel with fallbacks for missing values, then
 * maps the RSSI into one of nine fixed bands that picks a single distance marker and a distance
 * label. The binding and AdView fields are set in onCreateView and cleared in onDestroyView, so
 * they are only usable while a view exists. A BluetoothViewModel is wired lazily in the
 * constructor and scoped to this fragment's own ViewModelStore. onStop passes the activity to
 * MainFragment.Companion for its interstitial.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.fragment.FragmentKt;

import com.dorrizo.bluetooth.autoconnect.btfinder.ads.AdsManagerKt;
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentInfoBinding;
import com.dorrizo.bluetooth.autoconnect.btfinder.models.DeviceDataModel;
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel;
import com.google.android.gms.ads.AdView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

/**
 * Screen for a single device's details. The view state is built once per view creation from the
 * arguments Bundle and is not refreshed afterwards, so a new signal reading needs a new view.
 */
public final class InfoFragment extends Hilt_InfoFragment {

    /**
     * View binding for the inflated layout. It is assigned at the start of onCreateView and set to
     * null in onDestroyView, so it may only be read between those two calls. The null checks on it
     * inside onCreateView all see the fresh binding.
     */
    private FragmentInfoBinding binding;
    /**
     * Banner created for the current view and added to binding.adFrame. Like binding, it is
     * replaced on each onCreateView and set to null when the view is destroyed.
     */
    private AdView adView;
    /**
     * Lazy holder for the BluetoothViewModel built in the constructor. Nothing is created until
     * getValue is first called, so building the fragment does not touch the ViewModelStore, which
     * is only reachable once the fragment is attached.
     */
    private final Lazy viewModelDelegate;

    /**
     * Builds the ViewModel lazy with an explicit store producer, extras producer and factory
     * producer, all resolving to this fragment as owner. The ViewModel therefore lives in the
     * fragment's own store rather than the activity's, and a new fragment instance gets a new
     * ViewModel.
     */
    public InfoFragment() {
        // The owner is the fragment itself. Changing this producer to return the activity would
        // share the ViewModel with every fragment that scopes to the activity.
        final Function0<Fragment> ownerProducer = () -> this;
        // LazyThreadSafetyMode.NONE does no locking, so the owner lazy must only be read from one
        // thread. ViewModel access on a fragment normally runs on the main thread.
        final Lazy<ViewModelStoreOwner> ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> ownerProducer.invoke());
        // Always null here, so the extras lambda below never uses it and always falls through to
        // the owner's default creation extras.
        final Function0<CreationExtras> extrasProducer = null;
        // Arguments in order: the ViewModel class, a producer for the ViewModelStore, a producer
        // for CreationExtras and a producer for the factory. All three producers run only on the
        // first getValue, and Fragment.getViewModelStore throws if the fragment is detached at
        // that moment.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(BluetoothViewModel.class),
                () -> ownerDelegate.getValue().getViewModelStore(),
                () -> {
                    // With extrasProducer fixed at null this branch is never taken; it would only
                    // return extras that a producer supplies and are not null.
                    if (extrasProducer != null) {
                        CreationExtras extras = extrasProducer.invoke();
                        if (extras != null) {
                            return extras;
                        }
                    }
                    // The owner is this Fragment, which implements
                    // HasDefaultViewModelProviderFactory, so the cast succeeds and the fragment's
                    // default extras are returned. CreationExtras.Empty is only reached for an
                    // owner that lacks the interface.
                    ViewModelStoreOwner owner = ownerDelegate.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                            ? (HasDefaultViewModelProviderFactory) owner : null;
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    // Picks the owner's default factory when the owner offers one and it is not
                    // null; the assignment inside the condition stores the factory so it is
                    // fetched only once.
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    ViewModelStoreOwner owner = ownerDelegate.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                            ? (HasDefaultViewModelProviderFactory) owner : null;
                    if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                        return defaultViewModelProviderFactory;
                    }
                    // Fallback to this fragment's own default factory. Since the owner here is the
                    // fragment, both paths ask the same object.
                    return getDefaultViewModelProviderFactory();
                });
    }

    /**
     * Returns the shared ViewModel instance; the first call resolves store, extras and factory
     * through the lazy above and later calls return the cached object. It must be called while the
     * fragment is attached.
     */
    private final BluetoothViewModel getViewModel() {
        return (BluetoothViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Handles the back icon. navigateUp asks the NavController that hosts this fragment to pop it,
     * returning to the screen that opened it. The clicked view is passed in by the listener but
     * not read.
     */
    private static final void onBackClick(InfoFragment infoFragment, View view) {
        FragmentKt.findNavController(infoFragment).navigateUp();
    }

    /**
     * Only delegates to the superclass; no state is restored from savedInstanceState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs every time a view is needed, including when the fragment returns from the back stack
     * after onDestroyView. All work is synchronous: ad setup, filling the text fields from the
     * arguments, choosing the distance marker, wiring the back button, then returning the root
     * view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own getLayoutInflater instead of the inflater parameter and
        // passes no container, so the root is not attached here; the fragment manager adds the
        // returned root to its container.
        binding = FragmentInfoBinding.inflate(getLayoutInflater());
        // A new AdView is made for each view and added into adFrame before the banner load, so the
        // frame holds this banner when loadAdmobBanner receives the frame.
        adView = new AdView(requireContext());
        binding.adFrame.addView(adView);
        // The banner load is skipped while the fragment has no activity.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AdsManagerKt.loadAdmobBanner(activity, binding.adFrame);
        }

        // In a Java string the "$" is an ordinary character, so the message is logged with it as
        // written.
        Log.w("1111", "onCreateView Info Fragment:$");


        // Without arguments the whole block is skipped: the text views keep the text from the
        // layout, the markers keep their layout visibility and only the back button is wired.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Yields null when the Bundle has no "deviceData" entry; every read below checks
            // deviceData first, so a missing entry leads to the fallback texts rather than an
            // exception.
            DeviceDataModel deviceData = arguments.getParcelable("deviceData");
            Log.d("data", "onCreateView: " + deviceData);

            // binding was assigned above in this call, so the check passes here and the text view
            // comes from the freshly inflated layout.
            FragmentInfoBinding nameBinding = binding;
            TextView nameText = nameBinding != null ? nameBinding.nameTextP : null;
            String deviceName = "No Name";
            if (nameText != null) {
                // The assignment inside the condition reads the name once. With deviceData null,
                // or a device whose name is null, the text is "No Name"; otherwise the device's
                // name is shown as is, including an empty string.
                if (deviceData == null || (deviceName = deviceData.getDeviceName()) == null) {
                    deviceName = "No Name";
                }
                nameText.setText(deviceName);
            }
            FragmentInfoBinding typeBinding = binding;
            TextView typeText = typeBinding != null ? typeBinding.typeTextP : null;
            if (typeText != null) {
                // A null model or a null type both show "Un Categorize".
                String deviceType = deviceData != null ? deviceData.getDeviceType() : null;
                if (deviceType == null) {
                    deviceType = "Un Categorize";
                }
                typeText.setText(deviceType);
            }
            FragmentInfoBinding macBinding = binding;
            TextView macText = macBinding != null ? macBinding.macAddressTextP : null;
            if (macText != null) {
                String deviceMacAddress;
                // A null model or a null MAC both show the dashed placeholder, so the field is
                // never empty for those cases.
                if (deviceData == null || (deviceMacAddress = deviceData.getDeviceMacAddress()) == null) {
                    deviceMacAddress = "------------";
                }
                macText.setText(deviceMacAddress);
            }
            FragmentInfoBinding rssiBinding = binding;
            TextView rssiText = rssiBinding != null ? rssiBinding.rcciTextP : null;
            if (rssiText != null) {
                // The ternary has type Short, so String.valueOf(Object) is chosen; with deviceData
                // null the view shows the text "null", and otherwise the signed number, for
                // example "-70".
                rssiText.setText(String.valueOf(deviceData != null ? Short.valueOf(deviceData.getDeviceRssi()) : null));
            }
            FragmentInfoBinding stateBinding = binding;
            TextView stateText = stateBinding != null ? stateBinding.stateTextP : null;
            if (stateText != null) {
                // Follows the same pattern as the RSSI field: the state value is turned into text,
                // and a null model gives the text "null".
                stateText.setText(String.valueOf(deviceData != null ? deviceData.getDeviceState() : null));
            }
            FragmentInfoBinding classBinding = binding;
            TextView classText = classBinding != null ? classBinding.classTpyeTextP : null;
            if (classText != null) {
                // The device class is boxed to Integer, so a present model shows its number in
                // decimal and a null model shows the text "null".
                classText.setText(String.valueOf(deviceData != null ? Integer.valueOf(deviceData.getDeviceClass()) : null));
            }
            // Estimates the distance from the signal strength and shows the matching marker.
            if (deviceData != null) {
                // RSSI is a short; it is widened to int for the range checks below, which compare
                // against int progressions.
                short deviceRssi = deviceData.getDeviceRssi();
                // downTo builds a descending IntProgression, here -65, -66, -67, -68, and
                // CollectionsKt.contains walks it looking for the value. The nine bands run
                // -65..-68, -69..-71, -72..-75, -76..-79, -80..-83, -84..-88, -89..-93, -94..-99
                // and -100..-105; they touch without gaps or overlaps, and each one maps to a
                // half-metre step from 0.5 to 4.5 metres. Example: an RSSI of -67 lies in this
                // first band, so m05 is shown and the label reads "0.5 Meter".
                if (CollectionsKt.contains(RangesKt.downTo(-65, -68), (int) deviceRssi)) {
                    // The log is written before the views in the first three bands and after them
                    // in the later bands; the order has no effect on the screen.
                    Log.e("rssi", "value: rssi = " + (int) deviceRssi + " ");
                    FragmentInfoBinding m0Binding = binding;
                    // m0 is set INVISIBLE here and in every later band, so none of the nine bands
                    // makes it visible.
                    ImageView m0View = m0Binding != null ? m0Binding.m0 : null;
                    if (m0View != null) {
                        // Every branch writes all ten marker views. It hides the others with
                        // INVISIBLE rather than GONE, so hidden markers keep their layout
                        // space and the shown one (VISIBLE) stays in its place. If a new marker
                        // is left out of a branch, it keeps its layout visibility in that branch.
                        m0View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m05Binding = binding;
                    ImageView m05View = m05Binding != null ? m05Binding.m05 : null;
                    if (m05View != null) {
                        // m05 is the only marker made VISIBLE in this band; it pairs with the "0.5
                        // Meter" label below.
                        m05View.setVisibility(View.VISIBLE);
                    }
                    FragmentInfoBinding m1Binding = binding;
                    ImageView m1View = m1Binding != null ? m1Binding.m1 : null;
                    if (m1View != null) {
                        m1View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m15Binding = binding;
                    ImageView m15View = m15Binding != null ? m15Binding.m15 : null;
                    if (m15View != null) {
                        m15View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m2Binding = binding;
                    ImageView m2View = m2Binding != null ? m2Binding.m2 : null;
                    if (m2View != null) {
                        m2View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m25Binding = binding;
                    ImageView m25View = m25Binding != null ? m25Binding.m25 : null;
                    if (m25View != null) {
                        m25View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m3Binding = binding;
                    ImageView m3View = m3Binding != null ? m3Binding.m3 : null;
                    if (m3View != null) {
                        m3View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m35Binding = binding;
                    ImageView m35View = m35Binding != null ? m35Binding.m35 : null;
                    if (m35View != null) {
                        m35View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m4Binding = binding;
                    ImageView m4View = m4Binding != null ? m4Binding.m4 : null;
                    if (m4View != null) {
                        m4View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m45Binding = binding;
                    ImageView m45View = m45Binding != null ? m45Binding.m45 : null;
                    if (m45View != null) {
                        m45View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding meterBinding = binding;
                    TextView meterText = meterBinding != null ? meterBinding.meterText : null;
                    if (meterText != null) {
                        // The label is written after the markers; its text must stay in step with
                        // the marker shown in the same band.
                        meterText.setText("0.5 Meter");
                    }
                } else if (CollectionsKt.contains(RangesKt.downTo(-69, -71), (int) deviceRssi)) {
                    Log.e("rssi", "value: rssi = " + (int) deviceRssi + " ");
                    FragmentInfoBinding m0Binding = binding;
                    ImageView m0View = m0Binding != null ? m0Binding.m0 : null;
                    if (m0View != null) {
                        m0View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m05Binding = binding;
                    ImageView m05View = m05Binding != null ? m05Binding.m05 : null;
                    if (m05View != null) {
                        m05View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m1Binding = binding;
                    ImageView m1View = m1Binding != null ? m1Binding.m1 : null;
                    if (m1View != null) {
                        // m1 is the single visible marker for this band.
                        m1View.setVisibility(View.VISIBLE);
                    }
                    FragmentInfoBinding m15Binding = binding;
                    ImageView m15View = m15Binding != null ? m15Binding.m15 : null;
                    if (m15View != null) {
                        m15View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m2Binding = binding;
                    ImageView m2View = m2Binding != null ? m2Binding.m2 : null;
                    if (m2View != null) {
                        m2View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m25Binding = binding;
                    ImageView m25View = m25Binding != null ? m25Binding.m25 : null;
                    if (m25View != null) {
                        m25View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m3Binding = binding;
                    ImageView m3View = m3Binding != null ? m3Binding.m3 : null;
                    if (m3View != null) {
                        m3View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m35Binding = binding;
                    ImageView m35View = m35Binding != null ? m35Binding.m35 : null;
                    if (m35View != null) {
                        m35View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m4Binding = binding;
                    ImageView m4View = m4Binding != null ? m4Binding.m4 : null;
                    if (m4View != null) {
                        m4View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m45Binding = binding;
                    ImageView m45View = m45Binding != null ? m45Binding.m45 : null;
                    if (m45View != null) {
                        m45View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding meterBinding = binding;
                    TextView meterText = meterBinding != null ? meterBinding.meterText : null;
                    if (meterText != null) {
                        meterText.setText("1.0 Meter");
                    }
                } else if (CollectionsKt.contains(RangesKt.downTo(-72, -75), (int) deviceRssi)) {
                    Log.e("rssi", "value: rssi = " + (int) deviceRssi + " ");
                    FragmentInfoBinding m0Binding = binding;
                    ImageView m0View = m0Binding != null ? m0Binding.m0 : null;
                    if (m0View != null) {
                        m0View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m05Binding = binding;
                    ImageView m05View = m05Binding != null ? m05Binding.m05 : null;
                    if (m05View != null) {
                        m05View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m1Binding = binding;
                    ImageView m1View = m1Binding != null ? m1Binding.m1 : null;
                    if (m1View != null) {
                        m1View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m15Binding = binding;
                    ImageView m15View = m15Binding != null ? m15Binding.m15 : null;
                    if (m15View != null) {
                        m15View.setVisibility(View.VISIBLE);
                    }
                    FragmentInfoBinding m2Binding = binding;
                    ImageView m2View = m2Binding != null ? m2Binding.m2 : null;
                    if (m2View != null) {
                        m2View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m25Binding = binding;
                    ImageView m25View = m25Binding != null ? m25Binding.m25 : null;
                    if (m25View != null) {
                        m25View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m3Binding = binding;
                    ImageView m3View = m3Binding != null ? m3Binding.m3 : null;
                    if (m3View != null) {
                        m3View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m35Binding = binding;
                    ImageView m35View = m35Binding != null ? m35Binding.m35 : null;
                    if (m35View != null) {
                        m35View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m4Binding = binding;
                    ImageView m4View = m4Binding != null ? m4Binding.m4 : null;
                    if (m4View != null) {
                        m4View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m45Binding = binding;
                    ImageView m45View = m45Binding != null ? m45Binding.m45 : null;
                    if (m45View != null) {
                        m45View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding meterBinding = binding;
                    TextView meterText = meterBinding != null ? meterBinding.meterText : null;
                    if (meterText != null) {
                        meterText.setText("1.5 Meter");
                    }
                } else if (CollectionsKt.contains(RangesKt.downTo(-76, -79), (int) deviceRssi)) {
                    FragmentInfoBinding m0Binding = binding;
                    ImageView m0View = m0Binding != null ? m0Binding.m0 : null;
                    if (m0View != null) {
                        m0View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m05Binding = binding;
                    ImageView m05View = m05Binding != null ? m05Binding.m05 : null;
                    if (m05View != null) {
                        m05View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m1Binding = binding;
                    ImageView m1View = m1Binding != null ? m1Binding.m1 : null;
                    if (m1View != null) {
                        m1View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m15Binding = binding;
                    ImageView m15View = m15Binding != null ? m15Binding.m15 : null;
                    if (m15View != null) {
                        m15View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m2Binding = binding;
                    ImageView m2View = m2Binding != null ? m2Binding.m2 : null;
                    if (m2View != null) {
                        m2View.setVisibility(View.VISIBLE);
                    }
                    FragmentInfoBinding m25Binding = binding;
                    ImageView m25View = m25Binding != null ? m25Binding.m25 : null;
                    if (m25View != null) {
                        m25View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m3Binding = binding;
                    ImageView m3View = m3Binding != null ? m3Binding.m3 : null;
                    if (m3View != null) {
                        m3View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m35Binding = binding;
                    ImageView m35View = m35Binding != null ? m35Binding.m35 : null;
                    if (m35View != null) {
                        m35View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m4Binding = binding;
                    ImageView m4View = m4Binding != null ? m4Binding.m4 : null;
                    if (m4View != null) {
                        m4View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m45Binding = binding;
                    ImageView m45View = m45Binding != null ? m45Binding.m45 : null;
                    if (m45View != null) {
                        m45View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding meterBinding = binding;
                    TextView meterText = meterBinding != null ? meterBinding.meterText : null;
                    if (meterText != null) {
                        meterText.setText("2.0 Meter");
                    }
                    // From this band on, the log is written after the views have been updated.
                    Log.e("rssi", "value: rssi = " + (int) deviceRssi + " ");
                } else if (CollectionsKt.contains(RangesKt.downTo(-80, -83), (int) deviceRssi)) {
                    FragmentInfoBinding m0Binding = binding;
                    ImageView m0View = m0Binding != null ? m0Binding.m0 : null;
                    if (m0View != null) {
                        m0View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m05Binding = binding;
                    ImageView m05View = m05Binding != null ? m05Binding.m05 : null;
                    if (m05View != null) {
                        m05View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m1Binding = binding;
                    ImageView m1View = m1Binding != null ? m1Binding.m1 : null;
                    if (m1View != null) {
                        m1View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m15Binding = binding;
                    ImageView m15View = m15Binding != null ? m15Binding.m15 : null;
                    if (m15View != null) {
                        m15View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m2Binding = binding;
                    ImageView m2View = m2Binding != null ? m2Binding.m2 : null;
                    if (m2View != null) {
                        m2View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m25Binding = binding;
                    ImageView m25View = m25Binding != null ? m25Binding.m25 : null;
                    if (m25View != null) {
                        m25View.setVisibility(View.VISIBLE);
                    }
                    FragmentInfoBinding m3Binding = binding;
                    ImageView m3View = m3Binding != null ? m3Binding.m3 : null;
                    if (m3View != null) {
                        m3View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m35Binding = binding;
                    ImageView m35View = m35Binding != null ? m35Binding.m35 : null;
                    if (m35View != null) {
                        m35View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m4Binding = binding;
                    ImageView m4View = m4Binding != null ? m4Binding.m4 : null;
                    if (m4View != null) {
                        m4View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m45Binding = binding;
                    ImageView m45View = m45Binding != null ? m45Binding.m45 : null;
                    if (m45View != null) {
                        m45View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding meterBinding = binding;
                    TextView meterText = meterBinding != null ? meterBinding.meterText : null;
                    if (meterText != null) {
                        meterText.setText("2.5 Meter");
                    }
                    Log.e("rssi", "value: rssi = " + (int) deviceRssi + " ");
                } else if (CollectionsKt.contains(RangesKt.downTo(-84, -88), (int) deviceRssi)) {
                    FragmentInfoBinding m0Binding = binding;
                    ImageView m0View = m0Binding != null ? m0Binding.m0 : null;
                    if (m0View != null) {
                        m0View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m05Binding = binding;
                    ImageView m05View = m05Binding != null ? m05Binding.m05 : null;
                    if (m05View != null) {
                        m05View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m1Binding = binding;
                    ImageView m1View = m1Binding != null ? m1Binding.m1 : null;
                    if (m1View != null) {
                        m1View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m15Binding = binding;
                    ImageView m15View = m15Binding != null ? m15Binding.m15 : null;
                    if (m15View != null) {
                        m15View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m2Binding = binding;
                    ImageView m2View = m2Binding != null ? m2Binding.m2 : null;
                    if (m2View != null) {
                        m2View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m25Binding = binding;
                    ImageView m25View = m25Binding != null ? m25Binding.m25 : null;
                    if (m25View != null) {
                        m25View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m3Binding = binding;
                    ImageView m3View = m3Binding != null ? m3Binding.m3 : null;
                    if (m3View != null) {
                        m3View.setVisibility(View.VISIBLE);
                    }
                    FragmentInfoBinding m35Binding = binding;
                    ImageView m35View = m35Binding != null ? m35Binding.m35 : null;
                    if (m35View != null) {
                        m35View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m4Binding = binding;
                    ImageView m4View = m4Binding != null ? m4Binding.m4 : null;
                    if (m4View != null) {
                        m4View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m45Binding = binding;
                    ImageView m45View = m45Binding != null ? m45Binding.m45 : null;
                    if (m45View != null) {
                        m45View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding meterBinding = binding;
                    TextView meterText = meterBinding != null ? meterBinding.meterText : null;
                    if (meterText != null) {
                        meterText.setText("3.0 Meter");
                    }
                    Log.e("rssi", "value: rssi = " + (int) deviceRssi + " ");
                } else if (CollectionsKt.contains(RangesKt.downTo(-89, -93), (int) deviceRssi)) {
                    FragmentInfoBinding m0Binding = binding;
                    ImageView m0View = m0Binding != null ? m0Binding.m0 : null;
                    if (m0View != null) {
                        m0View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m05Binding = binding;
                    ImageView m05View = m05Binding != null ? m05Binding.m05 : null;
                    if (m05View != null) {
                        m05View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m1Binding = binding;
                    ImageView m1View = m1Binding != null ? m1Binding.m1 : null;
                    if (m1View != null) {
                        m1View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m15Binding = binding;
                    ImageView m15View = m15Binding != null ? m15Binding.m15 : null;
                    if (m15View != null) {
                        m15View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m2Binding = binding;
                    ImageView m2View = m2Binding != null ? m2Binding.m2 : null;
                    if (m2View != null) {
                        m2View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m25Binding = binding;
                    ImageView m25View = m25Binding != null ? m25Binding.m25 : null;
                    if (m25View != null) {
                        m25View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m3Binding = binding;
                    ImageView m3View = m3Binding != null ? m3Binding.m3 : null;
                    if (m3View != null) {
                        m3View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m35Binding = binding;
                    ImageView m35View = m35Binding != null ? m35Binding.m35 : null;
                    if (m35View != null) {
                        m35View.setVisibility(View.VISIBLE);
                    }
                    FragmentInfoBinding m4Binding = binding;
                    ImageView m4View = m4Binding != null ? m4Binding.m4 : null;
                    if (m4View != null) {
                        m4View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m45Binding = binding;
                    ImageView m45View = m45Binding != null ? m45Binding.m45 : null;
                    if (m45View != null) {
                        m45View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding meterBinding = binding;
                    TextView meterText = meterBinding != null ? meterBinding.meterText : null;
                    if (meterText != null) {
                        meterText.setText("3.5 Meter");
                    }
                    Log.e("rssi", "value: rssi = " + (int) deviceRssi + " ");
                } else if (CollectionsKt.contains(RangesKt.downTo(-94, -99), (int) deviceRssi)) {
                    FragmentInfoBinding m0Binding = binding;
                    ImageView m0View = m0Binding != null ? m0Binding.m0 : null;
                    if (m0View != null) {
                        m0View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m05Binding = binding;
                    ImageView m05View = m05Binding != null ? m05Binding.m05 : null;
                    if (m05View != null) {
                        m05View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m1Binding = binding;
                    ImageView m1View = m1Binding != null ? m1Binding.m1 : null;
                    if (m1View != null) {
                        m1View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m15Binding = binding;
                    ImageView m15View = m15Binding != null ? m15Binding.m15 : null;
                    if (m15View != null) {
                        m15View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m2Binding = binding;
                    ImageView m2View = m2Binding != null ? m2Binding.m2 : null;
                    if (m2View != null) {
                        m2View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m25Binding = binding;
                    ImageView m25View = m25Binding != null ? m25Binding.m25 : null;
                    if (m25View != null) {
                        m25View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m3Binding = binding;
                    ImageView m3View = m3Binding != null ? m3Binding.m3 : null;
                    if (m3View != null) {
                        m3View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m35Binding = binding;
                    ImageView m35View = m35Binding != null ? m35Binding.m35 : null;
                    if (m35View != null) {
                        m35View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m4Binding = binding;
                    ImageView m4View = m4Binding != null ? m4Binding.m4 : null;
                    if (m4View != null) {
                        m4View.setVisibility(View.VISIBLE);
                    }
                    FragmentInfoBinding m45Binding = binding;
                    ImageView m45View = m45Binding != null ? m45Binding.m45 : null;
                    if (m45View != null) {
                        m45View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding meterBinding = binding;
                    TextView meterText = meterBinding != null ? meterBinding.meterText : null;
                    if (meterText != null) {
                        meterText.setText("4.0 Meter");
                    }
                    Log.e("rssi", "value: rssi = " + (int) deviceRssi + " ");
                } else if (CollectionsKt.contains(RangesKt.downTo(-100, -105), (int) deviceRssi)) {
                    FragmentInfoBinding m0Binding = binding;
                    ImageView m0View = m0Binding != null ? m0Binding.m0 : null;
                    if (m0View != null) {
                        m0View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m05Binding = binding;
                    ImageView m05View = m05Binding != null ? m05Binding.m05 : null;
                    if (m05View != null) {
                        m05View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m1Binding = binding;
                    ImageView m1View = m1Binding != null ? m1Binding.m1 : null;
                    if (m1View != null) {
                        m1View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m15Binding = binding;
                    ImageView m15View = m15Binding != null ? m15Binding.m15 : null;
                    if (m15View != null) {
                        m15View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m2Binding = binding;
                    ImageView m2View = m2Binding != null ? m2Binding.m2 : null;
                    if (m2View != null) {
                        m2View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m25Binding = binding;
                    ImageView m25View = m25Binding != null ? m25Binding.m25 : null;
                    if (m25View != null) {
                        m25View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m3Binding = binding;
                    ImageView m3View = m3Binding != null ? m3Binding.m3 : null;
                    if (m3View != null) {
                        m3View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m35Binding = binding;
                    ImageView m35View = m35Binding != null ? m35Binding.m35 : null;
                    if (m35View != null) {
                        m35View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m4Binding = binding;
                    ImageView m4View = m4Binding != null ? m4Binding.m4 : null;
                    if (m4View != null) {
                        m4View.setVisibility(View.INVISIBLE);
                    }
                    FragmentInfoBinding m45Binding = binding;
                    ImageView m45View = m45Binding != null ? m45Binding.m45 : null;
                    if (m45View != null) {
                        // m45 is the marker for the weakest matched signal.
                        m45View.setVisibility(View.VISIBLE);
                    }
                    FragmentInfoBinding meterBinding = binding;
                    TextView meterText = meterBinding != null ? meterBinding.meterText : null;
                    if (meterText != null) {
                        meterText.setText("4.5 Meter");
                    }
                    // An RSSI above -65, such as -50, or below -105, such as -110, matches no
                    // band; then no marker or label is touched and the view keeps the state from
                    // the inflated layout.
                    Log.e("rssi", "value: rssi = " + (int) deviceRssi + " ");
                }
            }
        }


        // Wired on every path, also when there are no arguments. binding is read without a null
        // check, which is fine here because it was set at the start of this method.
        binding.backIcon.setOnClickListener(view -> onBackClick(this, view));

        // The binding root becomes the fragment's view; onDestroyView later drops the binding that
        // owns it.
        return binding.getRoot();
    }

    /**
     * Pairs with onCreateView: the fragment object can outlive its view, and the next onCreateView
     * rebuilds binding and banner from scratch.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding and the banner are released with the view, so the old view tree is not kept
        // while the fragment waits on the back stack.
        this.binding = null;
        // Only the reference is cleared here; the next view gets a new AdView added to the new
        // adFrame.
        this.adView = null;
    }

    @Override
    public void onStop() {
        // super.onStop runs first. After that, each time this fragment stops while the activity
        // stays in the foreground (not when the app leaves it), the interstitial held by
        // MainFragment.Companion is shown if one is present. requireActivity does not throw here,
        // because a fragment is still attached when onStop runs.
        super.onStop();
        MainFragment.Companion.showFragInterstitialOnStop(requireActivity());
    }
}
