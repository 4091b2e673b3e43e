/*
 * Shows the device's bonded Bluetooth devices with an on/off equalizer switch and a button that
 * opens the system audio effect panel. onCreate fetches the Bluetooth adapter and a private
 * preferences file. onViewCreated then reads the stored switch state, requests Bluetooth
 * permissions by API level, may write a log entry through the logs view model, and fills a
 * RecyclerView with PairedDeviceAdapter. Tapping a row calls back into equalizerItemClick, which
 * navigates to the settings screen with the device address. While online a native ad is loaded
 * into adFrame, and both back paths pop the back stack, then show MainFragment's shared
 * interstitial if one is set.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.equalizer

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.audiofx.AudioEffect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrizo.bluetooth.autoconnect.btfinder.BluetoothApplication
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.adapters.PairedDeviceAdapter
import com.dorrizo.bluetooth.autoconnect.btfinder.ads.loadLargeNativeAd
import com.dorrizo.bluetooth.autoconnect.btfinder.database.BluetoothLogModel
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentEqualizerBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.SmallNativeAdLayoutBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.hasBluetoothConnectPermissions
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.logEvent
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.MainFragment
import com.dorrizo.bluetooth.autoconnect.btfinder.utils.AppSetting
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothLogsViewModel
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothLogsViewModelFactory
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as the adapter's item-click listener: it passes itself as the last argument of
 * PairedDeviceAdapter, so row taps come back to equalizerItemClick.
 */
@AndroidEntryPoint
class EqualizerFragment : Hilt_EqualizerFragment(),PairedDeviceAdapter.EqaulizerItemClickListener {

    /**
     * Assigned in onCreateView; every later use goes through safe calls, so with no view those
     * steps do nothing instead of throwing.
     */
    private var binding: FragmentEqualizerBinding? = null
    /**
     * Opened in onCreate on the "EqaulizerPrefrence" file; in this class it holds only the
     * "equalizerEnabled" boolean.
     */
    private var sharedPrefrence: SharedPreferences? = null

    /**
     * The one native ad this fragment owns. Any ad being replaced is destroyed first, and the last
     * one is destroyed in onDestroy.
     */
    private var currentNativeAd: NativeAd? = null
    /**
     * Inflated in onCreateView; only loadAndShowNativeAd places it into adFrame.
     */
    private var unifiedAdBinding: SmallNativeAdLayoutBinding? = null


    private var bluetoothManager:BluetoothManager?=null
    /**
     * lateinit: onCreate must assign it before onViewCreated reads bondedDevices. If onCreate
     * returned early for lack of a context, that read throws.
     */
    private  lateinit var bluetoothAdapter: BluetoothAdapter

    /**
     * Scoped to this fragment; here it only answers whether a log entry should be written.
     */
    private val viewModel by viewModels<BluetoothViewModel>(
        ownerProducer = {this}
    )
    /**
     * The factory casts the Application to BluetoothApplication to reach its repository, so any
     * other Application type fails with a ClassCastException.
     */
    private val logsViewModel by viewModels<BluetoothLogsViewModel>(
        ownerProducer = { this },
        factoryProducer = {
            val application = requireActivity().application as BluetoothApplication
            val repository = application.repository
            BluetoothLogsViewModelFactory(repository)
        }
    )

    /**
     * Builds an AdLoader for the native ad unit. The ad arrives later in the forNativeAd callback.
     * Without a context the method returns before any request is made.
     */
    private fun loadAndShowNativeAd() {
        logEvent(context ?: return, "Equalizer Screen", "loadAndShowNativeAd  Equalizer Screen Screen")

        val adLoader = AdLoader.Builder(context ?: return, getString(R.string.NATIVE_AD_ID))
            .forNativeAd { nativeAd ->
                if (isDetached) {
                    nativeAd.destroy()
                    return@forNativeAd
                }

                // Destroying the previous ad before storing the new one keeps at most one ad held
                // at a time.
                currentNativeAd?.destroy()
                currentNativeAd = nativeAd

                // Before onCreateView has run, the binding is null: the ad is kept but not shown.
                unifiedAdBinding?.let {
                    // Populate the ad view
                    populateNativeAdView(nativeAd, it)

                    // Add ad to the frame layout
                    binding?.adFrame?.removeAllViews()
                    // removeAllViews comes first because the ad root may still be the child of
                    // adFrame from an earlier load. Adding a view that already has a parent
                    // throws.
                    binding?.adFrame?.addView(unifiedAdBinding?.root)
                }
            }
            .withAdListener(object : AdListener() {
                // The listener callbacks only record analytics events, and each one skips that
                // when the fragment has no context.
                override fun onAdClicked() {
                    super.onAdClicked()
                    logEvent(context ?: return,"Equalizer Screen", "onAdClicked  Equalizer Screen");

                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    logEvent(context ?: return,"Equalizer Screen", "onAdClosed  Equalizer Screen");

                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    logEvent(context ?: return,"Equalizer Screen", "onAdFailedToLoad  Equalizer Screen");

                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    logEvent(context ?: return,"Equalizer Screen", "onAdLoaded  Equalizer Screen");

                }

            })
            .build()

        // The request runs asynchronously; forNativeAd and the listener above fire when it
        // finishes.
        adLoader.loadAd(AdRequest.Builder().build())
    }


    /**
     * Asset views are registered with the NativeAdView before setNativeAd is called, so that the
     * SDK knows which views show which asset. The root of the binding must be a NativeAdView, or
     * the cast throws.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adBinding: SmallNativeAdLayoutBinding) {
        val nativeAdView = adBinding.root as NativeAdView
        nativeAdView.mediaView = adBinding.adMedia
        nativeAdView.headlineView = adBinding.adHeadline
        nativeAdView.callToActionView = adBinding.adCallToAction
        nativeAdView.iconView = adBinding.adAppIcon

        nativeAdView.advertiserView = adBinding.adAdvertiser

        // Set ad headline
        adBinding.adHeadline.text = nativeAd.headline
        nativeAd.mediaContent?.let { adBinding.adMedia.setMediaContent(it) }

        nativeAd.body

        // A missing call-to-action is made INVISIBLE, which keeps its space in the layout. A
        // missing icon is GONE and collapses. For example, an ad with an icon but no
        // call-to-action keeps the button's gap.
        if (nativeAd.callToAction == null) {
            adBinding.adCallToAction.visibility = View.INVISIBLE
        } else {
            adBinding.adCallToAction.visibility = View.VISIBLE
            adBinding.adCallToAction.text = nativeAd.callToAction
        }

        if(nativeAd.icon == null) {
            adBinding.adAppIcon.visibility = View.GONE
        } else {
            adBinding.adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
            adBinding.adAppIcon.visibility = View.VISIBLE
        }
        nativeAd.price
        nativeAd.store
        nativeAd.starRating
        if (nativeAd.advertiser == null) {
            adBinding.adAdvertiser.visibility = View.INVISIBLE
        } else {
            adBinding.adAdvertiser.text = nativeAd.advertiser
            adBinding.adAdvertiser.visibility = View.VISIBLE
        }

        // Called only after every asset view has been assigned and filled.
        nativeAdView.setNativeAd(nativeAd)

        // Handle video content, if available
        val mediaContent = nativeAd.mediaContent
        // Video callbacks are attached only when the media really has video; still-image ads skip
        // this.
        mediaContent?.videoController?.let { vc ->
            if (mediaContent.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        super.onVideoEnd()
                    }
                })
            }
        }
    }
    /**
     * Saves the value with apply, which writes to disk asynchronously, then mirrors it on the
     * switch and the label. Setting isChecked to the value it already has does not fire the change
     * listener again, so this does not loop.
     */
    private fun toggleEqualizer(isEnabled:Boolean) {
        sharedPrefrence?.edit()?.putBoolean("equalizerEnabled", isEnabled)?.apply()
        binding?.eqaulizerSwitch?.isChecked = isEnabled
        binding?.textView19?.text = if (isEnabled) "On" else " Off"

    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 143 is the request code onEqualizerSettingClick uses when it opens the audio effect
        // panel.
        if (requestCode == 143 && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("result_key")
        }
    }

    /**
     * getSystemService's result is cast and dereferenced with !!, so a device with no Bluetooth
     * service throws here. Without a context the method returns and leaves the adapter and the
     * preferences unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = (context ?: return).getSystemService(Context.BLUETOOTH_SERVICE)
        bluetoothManager = manager as BluetoothManager
        bluetoothAdapter = bluetoothManager!!.adapter
        sharedPrefrence = requireContext().getSharedPreferences("EqaulizerPrefrence", Context.MODE_PRIVATE)
    }

    /**
     * REQUEST_BLUETOOTH_SCAN_PERMISSION tags the combined CONNECT/ADVERTISE request, and
     * REQUEST_BLUETOOTH_SCAN_ADVERTISE tags the request for ADVERTISE alone.
     */
    companion object {
        private const val REQUEST_ENABLE_BT = 1
        const val REQUEST_BLUETOOTH_SCAN_ADVERTISE= 111
        const val REQUEST_BLUETOOTH_SCAN_PERMISSION = 222
        const val REQUEST_BLUETOOTH_ACCESS_COURSE_LOCATION = 333
    }


    /**
     * Inflates the layout without attaching it to container. A fresh ad binding is also made each
     * time the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEqualizerBinding.inflate(layoutInflater)
        unifiedAdBinding = SmallNativeAdLayoutBinding.inflate(layoutInflater)
        binding?.equalizerSettingBtn?.setOnClickListener {
            onEqualizerSettingClick(this,it)
        }
        return binding?.root
    }

    /**
     * The ad is released with the fragment, not with its view, so it outlives a view destroyed on
     * the back stack until this runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentNativeAd?.destroy()
    }

    override fun onStop() {
        super.onStop()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. It
        // pops first and then shows the interstitial on the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
            if (MainFragment.fragInterstitialAd!= null){
                MainFragment.fragInterstitialAd?.show(requireActivity())
            }
        }

        // ---- Native Ad Showing
        val activity: FragmentActivity? = activity
        // A native ad is only requested while online. The loaded ad is kept in currentNativeAd so
        // onDestroy can destroy it; one loaded for an earlier view is destroyed when it is replaced.
        if (activity != null && AppSetting.isOnline(activity)) {
            // binding!! throws if the view binding is missing; onCreateView sets it before this
            // runs.
            loadLargeNativeAd(
                activity,
                activity.getString(R.string.NATIVE_AD_ID),
                binding?.adFrame!!,
            ) { nativeAd ->
                currentNativeAd?.destroy()
                // Each view creation loads a fresh ad. The one it replaces is destroyed in the
                // line above.
                currentNativeAd = nativeAd
            }
        }

        val eqaulizerSwitch = binding?.eqaulizerSwitch
        // Defaults to false when nothing has been stored yet, so the first visit shows Off.
        var isEnable = sharedPrefrence!!.getBoolean("equalizerEnabled", false)
        // The stored state is shown before the listener is set. The switch saves no state of its
        // own, so a view restored from the back stack keeps this value and stores nothing.
        eqaulizerSwitch?.isSaveEnabled = false
        eqaulizerSwitch?.isChecked = isEnable
        binding?.textView19?.text = if (isEnable) "On" else " Off"

        // Every user toggle is persisted through toggleEqualizer.
        eqaulizerSwitch?.setOnCheckedChangeListener { _, isChecked ->
            isEnable = isChecked
            toggleEqualizer(isEnable)
        }



        // Request necessary permissions
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.BLUETOOTH_CONNECT
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // From API 31, BLUETOOTH_CONNECT is a runtime permission needed for bondedDevices and
            // device addresses. requestPermissions returns immediately, so the bonded devices below
            // are only read when the permission is already there. ADVERTISE is asked for in the
            // same request, since a second request made while this one is open is dropped.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE),
                REQUEST_BLUETOOTH_SCAN_PERMISSION
            )
        }

        // On API 31+, ADVERTISE is asked for alone only when CONNECT is already granted. This
        // branch therefore never overlaps with the combined request above.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.BLUETOOTH_ADVERTISE
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.BLUETOOTH_ADVERTISE),
                    REQUEST_BLUETOOTH_SCAN_ADVERTISE
                )
            }

        } else {
            // Below API 31 the legacy BLUETOOTH and BLUETOOTH_ADMIN pair is requested together
            // under code 1003 when either one is missing.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.BLUETOOTH
                ) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.BLUETOOTH_ADMIN
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN),
                    1003
                )
            }
        }
        // Without a context, onViewCreated returns here, and the device list and back icon are
        // never set up. A log entry stamped with the current time is inserted only when the shared
        // setting returns true.
        if (viewModel.bluetoothLogsGetShared(context ?: return)) {
            val time = System.currentTimeMillis()
            val value = "Eqaulizer for Bluetooth Devices "
            val bluetoothLog = BluetoothLogModel(message = value, timestamp = time)
            logsViewModel.insertLogs(bluetoothLog)
        }

        // Without BLUETOOTH_CONNECT on API 31+ the bonded set cannot be read: the list stays
        // empty until the screen opens with the permission granted.
        @SuppressLint("MissingPermission")
        val pairedDevices: Set<BluetoothDevice> =
            if (requireContext().hasBluetoothConnectPermissions()) bluetoothAdapter.bondedDevices else emptySet()
        // toMutableSet builds a new set, so the adapter gets its own mutable copy rather than the
        // adapter's bonded set.
        @SuppressLint("MissingPermission")
        val deviceList = pairedDevices.toList().toMutableSet()
        // With an empty set (no bonded devices or no permission) the placeholder replaces the
        // list.
        if (pairedDevices.isEmpty()) {
            binding?.noDeviceAvailble?.visibility = View.VISIBLE
            binding?.equalizerRv?.visibility = View.GONE
        } else {
            binding?.noDeviceAvailble?.visibility = View.GONE
            binding?.equalizerRv?.visibility = View.VISIBLE
        }
        binding?.equalizerRv?.layoutManager = LinearLayoutManager(requireContext())
        // Passing this as the listener routes row taps to equalizerItemClick.
        binding?.equalizerRv?.adapter =
            PairedDeviceAdapter(requireContext(), deviceList,true,false, this)

        Log.d("pairedDevices", "onCreate: ${pairedDevices.size}")
        Log.d("pairedDevices", "onCreate: $pairedDevices")
        // The on-screen back icon follows the same pop-then-interstitial path as the system back
        // button.
        binding?.backIcon?.setOnClickListener {
            onBackIconClick(this,it)
        }

    }

    /**
     * On API 31+ reading the address needs BLUETOOTH_CONNECT. The address is passed to the
     * settings screen under the key "deviceAddress".
     */
    override fun equalizerItemClick(pairedDevice: BluetoothDevice) {
        @SuppressLint("MissingPermission") val deviceAddress = pairedDevice.address
        val bundle = Bundle().apply {
            putString("deviceAddress", deviceAddress)
        }

        findNavController().navigate(R.id.action_equalizerFragment_to_equalizerSettingFragment2, bundle)
    }

}

/**
 * Builds an intent for the system audio effect control panel. resolveActivity checks that some app
 * can handle it, and a Toast appears otherwise. A result returns to onActivityResult with code
 * 143.
 */
fun onEqualizerSettingClick(fragment: EqualizerFragment , view: View) {
    val intent = Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
    intent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, 0) // Use global audio session
    intent.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, fragment.requireContext().packageName)
    intent.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC)

    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivityForResult(intent, 143)
        } else {
            Toast.makeText(fragment.requireContext(), "No app available to handle audio effects", Toast.LENGTH_SHORT).show()
        }
    } else {
        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivityForResult(intent, 143)
        } else {
            Toast.makeText(fragment.requireContext(), "No app available to handle audio effects", Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Pops the back stack first and then shows the shared interstitial, if one is set, on the
 * fragment's activity.
 */
fun onBackIconClick(fragment: EqualizerFragment, view: View) {
    fragment.findNavController().popBackStack()
    if (MainFragment.fragInterstitialAd!= null){
        MainFragment.fragInterstitialAd?.show(fragment.requireActivity())
    }
}
