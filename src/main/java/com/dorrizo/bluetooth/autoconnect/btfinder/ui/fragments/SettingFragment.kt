/*
 * Shows a settings screen whose five switches reflect and store Bluetooth-related flags through
 * BluetoothViewModel, and which also offers back and trusted-device buttons. When the view is
 * created, the fragment loads a small native ad if the device is online, asks for the Bluetooth
 * scan or admin permission, and then sets each switch from its stored value before attaching a
 * listener. The public handle methods write a switch's new state back through the view model, or
 * navigate away from the screen. Leaving by the back press or by the back button pops the back
 * stack and shows the interstitial ad held by MainFragment when one is loaded.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.ads.loadSmallNativeAd
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentSettingBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.SmallNativeAdLayoutBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.requestPermission
import com.dorrizo.bluetooth.autoconnect.btfinder.utils.AppSetting
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {
    private var mContext : Context?=null
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private var bluetoothManager: BluetoothManager? = null
    private lateinit var sharedPrefrence:SharedPreferences
    private lateinit var binding: FragmentSettingBinding
    private val viewModel: BluetoothViewModel by viewModels()
    private var isDiscoverable = false
    private  var  unifiedAdBinding: SmallNativeAdLayoutBinding? = null
    /**
     * Holds the native ad currently shown, so it can be released when it is replaced or when the
     * fragment is destroyed.
     */
    private  var  currentNativeAd: NativeAd? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPrefrence = requireContext().getSharedPreferences("BluetoothSettingPref", Context.MODE_PRIVATE)
        getContext()?.also {
            bluetoothManager =
                it.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            // The adapter is read once here and kept for the fragment's lifetime.
            bluetoothAdapter = bluetoothManager!!.adapter
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is replaced each time a view is created; attachToRoot is false because the
        // container adds the root itself.
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad is released here, when the fragment is destroyed, and not when its view is
        // destroyed, so it can outlive a single view.
        currentNativeAd?.destroy()
    }

    override fun onStop() {
        super.onStop()
    }

    // Discoverable timer
    private var discoverabilityTimer: CountDownTimer? = null

    private var startTime: Long = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to the view lifecycle, so it is removed with the view and is not
        // added twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Handle the back button event
            findNavController().popBackStack()
            if (MainFragment.fragInterstitialAd != null) {
                MainFragment.fragInterstitialAd?.show(requireActivity())
            }
        }
        activity?.let {
            // The ad is requested only when online, using the unit id from string resources.
            if (AppSetting.isOnline(it)){
                val NATIVE_ID = it.getString(R.string.NATIVE_AD_ID)
                loadSmallNativeAd(it, NATIVE_ID, binding.adFrame) {
                    // The ad of an earlier view of this screen is released before it is replaced.
                    currentNativeAd?.destroy()
                    currentNativeAd = it
                }
            }
        }
        // Views in the binding are nullable, so every use goes through ?. and does nothing when a
        // view is absent from the layout.
        binding.backBtn?.setOnClickListener(SettingClickListener(this, 0))
        // From Android 12 (API 31) the scan needs the runtime BLUETOOTH_SCAN permission, while
        // older versions check BLUETOOTH_ADMIN. Both branches use the same key and request code
        // 222.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.BLUETOOTH_SCAN
                ) != PackageManager.PERMISSION_GRANTED
            ) {
               requestPermission(requireActivity(),
                    "bluetoothScan",
                    222, Manifest.permission.BLUETOOTH_SCAN
                )
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.BLUETOOTH_ADMIN
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermission(requireActivity(),
                    "bluetoothScan",
                    222, Manifest.permission.BLUETOOTH_ADMIN
                )
            }
        }
        // If the fragment has no context, the method returns here and the remaining switches are
        // left unset. Each switch is checked before its listener is attached, so restoring the
        // stored value does not write it back.
        val bluetoothOn = viewModel.bluetoothOnOFGetShared(getContext() ?: return)
        binding.bluetoothSwitch?.isChecked = bluetoothOn
        binding.bluetoothSwitch?.setOnCheckedChangeListener(SettingCheckedChangeListener(this, 0))
        val discoverability = viewModel.bluetoothDiscoverablityGetShared(getContext() ?: return)
        binding.discoveribalitySwitch?.isChecked = discoverability
        binding.discoveribalitySwitch?.setOnCheckedChangeListener(SettingCheckedChangeListener(this, 1))
        val discover = viewModel.bluetoothDiscoverGetShared(getContext() ?: return)
        binding.discoverSwitch?.isChecked = discover
        binding.discoverSwitch?.setOnCheckedChangeListener(SettingCheckedChangeListener(this, 2))
        val deviceName = viewModel.bluetoothDeviceNameGetShared(getContext() ?: return)
        binding.deviceNameSwitch?.isChecked = deviceName
        binding.deviceNameSwitch?.setOnCheckedChangeListener(SettingCheckedChangeListener(this, 3))
        val deviceConnection = viewModel.bluetoothDeviceConnectionGetShared(getContext() ?: return)
        binding.deviceConnectionSwitch?.isChecked = deviceConnection
        binding.deviceConnectionSwitch?.setOnCheckedChangeListener(SettingCheckedChangeListener(this, 4))
        binding.trestedDeviceBtn?.setOnClickListener(SettingClickListener(this, 1))

    }

    /**
     * Does the same as the back-press callback registered in onViewCreated: it pops the back stack
     * and then shows MainFragment's interstitial ad if one is loaded.
     */
    fun handleBackClick(view: View) {
        findNavController().popBackStack()
        if (MainFragment.fragInterstitialAd != null) {
            MainFragment.fragInterstitialAd?.show(requireActivity())
        }
    }

    fun handleTrustedDeviceClick(view: View) {
        // Opens the trusted devices screen through the navigation action, passing no arguments.
        findNavController().navigate(R.id.action_settingFragment_to_trustedAllDevice,null)
    }

    fun handleBluetoothSwitch(button: CompoundButton, isChecked: Boolean) {
        // requireContext() is reached only when getContext() is null, and in that case it throws
        // an IllegalStateException instead of passing a null context. The other handle methods
        // below follow the same pattern.
        viewModel.bluetoothOnOFPutShared(getContext() ?: requireContext(), isChecked)
    }

    fun handleDiscoverabilitySwitch(button: CompoundButton, isChecked: Boolean) {
        viewModel.bluetoothDiscoverablityPutShared(getContext() ?: requireContext(), isChecked)
    }

    fun handleDiscoverSwitch(button: CompoundButton, isChecked: Boolean) {
        viewModel.bluetoothDiscoverPutShared(getContext() ?: requireContext(), isChecked)
    }

    fun handleDeviceNameSwitch(button: CompoundButton, isChecked: Boolean) {
        viewModel.bluetoothDeviceNamePutShared(getContext() ?: requireContext(), isChecked)
    }

    fun handleDeviceConnectionSwitch(button: CompoundButton, isChecked: Boolean) {
        viewModel.bluetoothDeviceConnectionPutShared(getContext() ?: requireContext(), isChecked)
    }
}
