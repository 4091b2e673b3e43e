package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrizo.bluetooth.autoconnect.btfinder.BluetoothApplication
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.adapters.BatteryScanAdapter
import com.dorrizo.bluetooth.autoconnect.btfinder.adapters.BatteryScanAdapter.ItemClickListenerBluetooth
import com.dorrizo.bluetooth.autoconnect.btfinder.ads.loadSmallNativeAd
import com.dorrizo.bluetooth.autoconnect.btfinder.database.BluetoothLogModel
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentBatteryBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.SmallNativeAdLayoutBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.hasBluetoothConnectPermissions
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.requestPermission
import com.dorrizo.bluetooth.autoconnect.btfinder.models.DeviceDataModel
import com.dorrizo.bluetooth.autoconnect.btfinder.reciever.BluetoothReciever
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
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BatteryFragment : Hilt_BatteryFragment(), ItemClickListenerBluetooth {
    lateinit var adapter: BatteryScanAdapter
    lateinit var deviceData: DeviceDataModel
    lateinit var recieverBl: BluetoothReciever
    var binding: FragmentBatteryBinding? = null
    lateinit var bluetoothAdapter: BluetoothAdapter
    private var unifiedAdBinding: SmallNativeAdLayoutBinding? = null
    private var currentNativeAd: NativeAd? = null
    // The GATT connection opened last, by the connected-device lookup or by a tap; onDestroy closes it.
    private var currentGatt: BluetoothGatt? = null


    private lateinit var bluetoothManager: BluetoothManager

    private var isConnected = false
    var TAG = "BatteryFragment"
    private var isReceiverRegistered = false
    private val viewModel: BluetoothViewModel by viewModels()
    var deviceType: String = ""

    private var listRssi: MutableList<Short> = mutableListOf()
    var listOfDevice = mutableSetOf<BluetoothDevice>()
    // The rows BatteryScanAdapter shows, in the order discovery found them.
    private val deviceList = mutableListOf<BluetoothDevice>()

    private var progressDialog: AlertDialog? = null


    private val logsViewModel: BluetoothLogsViewModel by viewModels {
        BluetoothLogsViewModelFactory((requireActivity().application as BluetoothApplication).repository)
    }


    lateinit var myDevice: BluetoothDevice
    var rssi: Short = 0
    /**
     * The same callback serves both connectGatt calls in this fragment. The isConnected flag it
     * keeps decides whether a tap in bluetoothItemClicked opens a new GATT connection or only
     * shows a toast.
     */
    private val bluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    // The flag is set before the permission check. A connection without
                    // BLUETOOTH_CONNECT still counts as connected, even though service discovery
                    // and the dialog dismissal below are skipped.
                    isConnected = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (ContextCompat.checkSelfPermission(
                                context ?: return,
                                Manifest.permission.BLUETOOTH_CONNECT
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            return
                        }
                    }
                    gatt?.discoverServices()
                    Log.e(TAG, "BluetoothProfile.STATE_CONNECTED ")
                    dismissProgressDialog()
                }

                // Clearing the flag lets the next item tap open a fresh GATT connection.
                BluetoothProfile.STATE_DISCONNECTED -> {
                    isConnected = false
                    dismissProgressDialog()
                    Log.e(TAG, "BluetoothProfile.STATE_DISCONNECTED ")
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            val services = gatt?.device?.address
            val listServices= gatt?.services

        }

    }


    /**
     * Reports pairing started by pairDevice. Only BOND_BONDED and BOND_NONE close the progress
     * dialog. BOND_BONDING and the ERROR default match no branch, so the dialog stays up while
     * pairing is still in progress.
     */
    private val bondStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
                val device =
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                val bondState = intent.getIntExtra(
                    BluetoothDevice.EXTRA_BOND_STATE,
                    BluetoothDevice.ERROR
                )
                when (bondState) {
                    BluetoothDevice.BOND_BONDED -> {
                        // Device is paired
                        Toast.makeText(requireContext(), "Device Paired ", Toast.LENGTH_SHORT).show()
                        dismissProgressDialog()

                    }

                    BluetoothDevice.BOND_NONE -> {
                        // Device is not paired
                        Toast.makeText(requireContext(), "Device Not Paired ", Toast.LENGTH_SHORT)
                            .show()
                        dismissProgressDialog()

                    }
                }
            }
        }
    }

    /**
     * Safe call, so this does nothing when no dialog has been shown yet.
     */
    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }


    private fun loadAndShowNativeAd() {
        // Return if the context is null
        val context = context ?: return


        val adRequest = AdRequest.Builder().build()
        val adLoader =
            AdLoader.Builder(context, getString(R.string.NATIVE_AD_ID))
                .forNativeAd { nativeAd ->
                    // Handle the loaded native ad
                    if (isDetached) {
                        // The Fragment is detached: release the ad and return early.
                        nativeAd.destroy()
                        return@forNativeAd
                    }


                    currentNativeAd?.destroy()
                    // Update the current native ad instance
                    currentNativeAd = nativeAd
                    // Populate the ad view with the native ad data
                    unifiedAdBinding?.let {
                        populateNativeAdView(nativeAd, it)
                        // Remove any existing ad view from the ad container and add the new ad view
                        binding?.adFrame?.removeAllViews()
                        binding?.adFrame?.addView(unifiedAdBinding?.root)
                    }
                }
                // Set the AdListener to handle the ad loading result
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                    }
                })
                .build()
        // Load the ad
        adLoader.loadAd(adRequest)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so bond changes are heard across view
        // recreation. requireContext cannot fail here because the fragment is attached before
        // onCreate.
        registerBondStateReceiver()

        // Context is non-null once onCreate runs, so this block always executes. onViewCreated
        // reads bluetoothManager, bluetoothAdapter and recieverBl, which exist only after this
        // block.
        context?.let {
            bluetoothManager = it.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            bluetoothAdapter = bluetoothManager.adapter
            // The receiver pushes discovery results and progress states into viewModel.
            // onViewCreated reads them back through deviceFlow and progress.
            recieverBl = BluetoothReciever(viewModel)
            Log.e(TAG, "onCreate: $recieverBl ")
        }

    }


    private fun populateNativeAdView(ad: NativeAd, binding: SmallNativeAdLayoutBinding) {
        val adView = binding.root


        adView.mediaView = binding.adMedia
        adView.headlineView = binding.adHeadline
        adView.callToActionView = binding.adCallToAction
        adView.iconView = binding.adAppIcon
        adView.advertiserView = binding.adAdvertiser

        binding.adHeadline.text = ad.headline

        val mediaContent = ad.mediaContent
        if (mediaContent != null) {
            binding.adMedia.mediaContent = mediaContent
        }

        ad.body

        if (ad.callToAction == null) {
            binding.adCallToAction.visibility = View.INVISIBLE
        } else {
            binding.adCallToAction.visibility = View.VISIBLE
            binding.adCallToAction.text = ad.callToAction
        }

        // Set the native ad icon
        if (ad.icon == null) {
            binding.adAppIcon.visibility = View.GONE
        } else {
            binding.adAppIcon.setImageDrawable(
                ad.icon?.drawable
            )
            binding.adAppIcon.visibility = View.VISIBLE
        }

        ad.price

        ad.store

        ad.starRating

        if (ad.advertiser == null) {
            binding.adAdvertiser.visibility = View.INVISIBLE
        } else {
            binding.adAdvertiser.text = ad.advertiser
            binding.adAdvertiser.visibility = View.VISIBLE
        }

        adView.setNativeAd(ad)


        val videoMediaContent = ad.mediaContent
        val vc = videoMediaContent?.videoController
        if (vc != null && videoMediaContent?.hasVideoContent() == true) {

            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoMute(isMute: Boolean) {
                    super.onVideoMute(isMute)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        currentNativeAd?.destroy()
        currentGatt?.close()
        // Both receivers go with the fragment, as on the other screens, so no broadcast reaches
        // it once it is gone.
        context?.unregisterReceiver(bondStateReceiver)
        if (isReceiverRegistered) {
            context?.unregisterReceiver(recieverBl)
            isReceiverRegistered = false
        }

    }


    private fun registerBondStateReceiver() {
        val filter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        requireContext().registerReceiver(bondStateReceiver, filter)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
            if (MainFragment.fragInterstitialAd != null) {
                MainFragment.fragInterstitialAd?.show(requireActivity())
            }

        }

        // Without a context this returns from all of onViewCreated, skipping ads, the
        // connected-device lookup, discovery and the click listener. When the preference is on,
        // each visit is logged with the current time in milliseconds.
        val appPreferences = viewModel.bluetoothLogsGetShared(context ?: return)
        if (appPreferences) {
            val timeStamp = System.currentTimeMillis()
            logsViewModel.insertLogs(
                BluetoothLogModel(
                    "Battery Information for  Bluetooth Devices ", timeStamp
                )
            )
        }



        // The ad is requested only when online and when the binding holds a container. The loaded
        // ad is kept so onDestroy can release it; one loaded for an earlier view is released when
        // it is replaced.
        activity?.let {
            if (AppSetting.isOnline(it)) {
                binding?.let { binding ->
                    loadSmallNativeAd(
                        it,
                        it.getString(R.string.NATIVE_AD_ID),
                        binding.adFrame) { ad ->
                        currentNativeAd?.destroy()
                        currentNativeAd = ad
                    }
                }
            }
        }

        // Get all connected BLE devices; without BLUETOOTH_CONNECT on API 31+ none can be read
        val connectedDevices: List<BluetoothDevice> =
            if (requireContext().hasBluetoothConnectPermissions()) bluetoothManager.getConnectedDevices(BluetoothProfile.GATT) else emptyList()

        // Show the first connected device, or a hint when there is none
        if (!connectedDevices.isEmpty()) {
            binding?.connectedDevicesCL?.visibility = View.VISIBLE
            // Only the first connected device is shown; any others are ignored.
            val device = connectedDevices[0]
            binding?.deviceAdressTxt?.text = device.address
            binding?.deviceNameTxt?.text = device.name ?: "Un Known"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // This returns from onViewCreated, not just this branch. Without
                    // BLUETOOTH_CONNECT on API 31+, the progress observer, discovery, device
                    // collection and the connectedItem listener are never set up.
                    return
                }
            }
            // autoConnect false makes a direct connection attempt. The outcome arrives in
            // bluetoothGattCallback. The connection an earlier view opened is closed first.
            currentGatt?.close()
            currentGatt = device.connectGatt(requireContext(), false, bluetoothGattCallback)
        } else {
            binding?.searchDeviceText?.text =
                " No Device is Connected Kindly Connect Device to View Battery Status"
        }


        // Discovered devices are shown through BatteryScanAdapter; taps come back to
        // bluetoothItemClicked.
        adapter = BatteryScanAdapter(requireContext(), deviceList, deviceType, this)
        binding?.availableDeviceRv?.layoutManager = LinearLayoutManager(requireContext())
        binding?.availableDeviceRv?.adapter = adapter

        // Only the discovery-finished state hides the progress bar; other states leave it as is.
        viewModel.progress.observe(viewLifecycleOwner) { state ->
            when (state) {
                "ACTION_DISCOVERY_FINISHED" -> {
                    binding?.progresBar?.visibility = View.GONE
                }
            }
        }
        // Runs in the fragment's lifecycleScope, not the view's. Because launch does not block,
        // the click listener below is set immediately, while collection continues until the
        // fragment is destroyed.
        lifecycleScope.launch {


            val intent = IntentFilter()
            intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            intent.addAction(BluetoothDevice.ACTION_FOUND)
            intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            Log.e(TAG, "lifecycleScope Allow: ")

            // Inside this branch the API level is at least 31, so the nested S check always
            // passes and discovery starts only with BLUETOOTH_SCAN. The receiver is registered
            // once per fragment, not again with each new view; onDestroy unregisters it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Log.e(TAG, "Reciever Rigester: ")
                if (!isReceiverRegistered) requireContext().registerReceiver(recieverBl, intent)
                isReceiverRegistered = true


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.BLUETOOTH_SCAN
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Discovery is not started on this path, so no ACTION_FOUND results arrive
                        // from this call.
                        requestPermission(
                            requireActivity(),
                            "bluetoothScan",
                            222,
                            Manifest.permission.BLUETOOTH_SCAN
                        )

                    } else {
                        bluetoothAdapter.startDiscovery()
                    }
                }

            } else {
                if (!isReceiverRegistered) (context ?: return@launch).registerReceiver(recieverBl, intent)
                isReceiverRegistered = true
                bluetoothAdapter.startDiscovery()
            }


            viewModel.deviceFlow
                .collect { device ->
                    if (device != null) {
                        // A missing permission skips only this emission; collection continues.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (ActivityCompat.checkSelfPermission(
                                    context!!, Manifest.permission.BLUETOOTH_CONNECT
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                return@collect
                            }
                        }

                        // The name is also compared with the literal text "null". Devices with
                        // neither a usable name nor a non-empty address are dropped; the initial
                        // null of deviceFlow is skipped.
                        if (device.name != null && device.name != "null") {
                            // Device has a valid name, add it to the viewModel
                            addDevice(device)
                            Log.e(TAG, "lifecycleScope Device Name: ${device.name} ")
                        } else if (!device.address.isNullOrEmpty()) {
                            // Device name is null or 'null', but it has a non-empty address
                            // You can still add it to the viewModel
                            addDevice(device)
                            Log.e(
                                TAG, "lifecycleScope Device Address: ${device.address} "
                            )
                        } else {
                            // Device name and address are both null or empty, skip it
                        }
                    }
                }
        }

        binding?.connectedItem?.setOnClickListener(BatteryClickListener(this, 1))

    }

    fun openSettingsOption(view: View) {
        findNavController().navigate(R.id.action_batteryFragment_to_settingOptionBtry)
    }

    /**
     * Same behaviour as the system back callback in onViewCreated: navigate up, then show the
     * shared interstitial only if one is loaded.
     */
    fun onBackClick(view: View) {
        findNavController().navigateUp()
        if (MainFragment.fragInterstitialAd != null) {
            MainFragment.fragInterstitialAd?.show(requireActivity())
        }
    }


    /**
     * A tap opens a GATT connection only while isConnected is false. An unbonded device is also
     * sent to pairing, with a dialog that the bond receiver or the GATT callback closes.
     */
    override fun bluetoothItemClicked(scanDeviceInfo: BluetoothDevice) {
        if (!isConnected) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.BLUETOOTH_CONNECT
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }

            }
            // A new connection is opened on every tap while not connected, and the one opened
            // before it is closed. The returned gatt is also used for the address and name below.
            currentGatt?.close()
            val bluetoothGatt =
                scanDeviceInfo.connectGatt(context, false, bluetoothGattCallback)
            currentGatt = bluetoothGatt

            // Check if the device is not paired, then initiate the pairing process
            if (scanDeviceInfo.bondState == BluetoothDevice.BOND_BONDED) {
                dismissProgressDialog()
                Log.d(TAG, "Device ${scanDeviceInfo.name} is already paired")
            } else {
                pairDevice(scanDeviceInfo)
                // The dialog is shown after createBond is requested. It is closed when the bond
                // state becomes BONDED or NONE, or when the GATT state changes.
                showProgressDialog()
            }

            binding?.connectedDevicesCL?.visibility = View.VISIBLE


            binding?.deviceAdressTxt?.text = bluetoothGatt.device.address
            binding?.deviceNameTxt?.text = bluetoothGatt.device.name ?: " Un Known"

        } else {
            Toast.makeText(
                requireContext(), "Device Connected ", Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Each call replaces the stored dialog, so dismissProgressDialog closes only the latest one.
     */
    private fun showProgressDialog() {
        // Create the dialog builder
        val builder = AlertDialog.Builder(requireContext())

        // Set the custom layout for the progress dialog
        val dialogView = layoutInflater.inflate(R.layout.progress_layout, null)
        builder.setView(dialogView)

        builder.setCancelable(false)

        // Create the dialog and store it in the progressDialog variable
        progressDialog = builder.create()

        // Show the progress dialog
        progressDialog?.show()
    }


    /**
     * Adds a discovered device to the list once and shows its row.
     */
    private fun addDevice(device: BluetoothDevice) {
        if (listOfDevice.add(device)) {
            deviceList.add(device)
            adapter.notifyItemInserted(deviceList.size - 1)
        }
    }

    /**
     * createBond only starts pairing. The result is delivered as ACTION_BOND_STATE_CHANGED to
     * bondStateReceiver.
     */
    private fun pairDevice(device: BluetoothDevice) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

        }

        device.createBond()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the fragment manager attaches the returned root.
        binding = FragmentBatteryBinding.inflate(layoutInflater)
        unifiedAdBinding = SmallNativeAdLayoutBinding.inflate(layoutInflater)

        binding?.backIcon?.setOnClickListener(BatteryClickListener(this, 0))

        return binding?.root
    }


}
