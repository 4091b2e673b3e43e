/*
 * Lists nearby Bluetooth devices found by classic discovery and lets the user open, connect to or
 * pair with one. onCreate gets the adapter, builds the discovery receiver around the shared view
 * model and registers a bond-state receiver. onViewCreated registers the discovery receiver,
 * starts discovery and collects the view model's rssi and device flows; each device is classified,
 * stored as a DeviceDataModel by address and shown by rebuilding the ScanDevices adapter. Row taps
 * open a GATT connection and navigate to the info screen, while pair taps call createBond and show
 * a dialog that bondStateReceiver closes. onDestroy unregisters both receivers and closes the GATT
 * connection.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrizo.bluetooth.autoconnect.btfinder.BluetoothApplication
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.adapters.ScanDevices
import com.dorrizo.bluetooth.autoconnect.btfinder.ads.loadAdmobBanner
import com.dorrizo.bluetooth.autoconnect.btfinder.database.BluetoothLogModel
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentNearByDeviceBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.hasBluetoothScanPermissions
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.hasLocationPermissions
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.logEvent
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.requestPermission
import com.dorrizo.bluetooth.autoconnect.btfinder.models.DeviceDataModel
import com.dorrizo.bluetooth.autoconnect.btfinder.reciever.BluetoothReciever
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothLogsViewModel
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothLogsViewModelFactory
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel
import com.google.android.gms.ads.AdView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Serves as both the row-tap listener and the pair-button listener of ScanDevices, and is passed
 * as both arguments each time the adapter is built.
 */
@AndroidEntryPoint
class NearByDeviceFragment : Hilt_NearByDeviceFragment(), ScanDevices.ItemClickListenerBluetooth, ScanDevices.PairingCLick {
    /**
     * Held by the fragment rather than the view, so onViewCreated can reattach it and show the
     * list found before.
     */
    var adapter: ScanDevices?=null
    /**
     * Set once in onCreate from the system BluetoothManager, then used to start discovery and to
     * read the adapter's power state.
     */
    lateinit var bluetoothAdapter: BluetoothAdapter
    private var bluetoothManager: BluetoothManager? = null
    /**
     * Guards unregisterReceiverIfNeeded; each registration of recieverBl sets it true and
     * unregistering resets it.
     */
    var isReceiverRegistered :Boolean=false
    var TAG="Near By"
    /**
     * Built in onCreate with viewModel, whose rssi and deviceFlow are collected below.
     */
    lateinit var recieverBl: BluetoothReciever
    /**
     * The last device emitted by deviceFlow, null included.
     */
    var myDevice: BluetoothDevice?=null
    /**
     * The connection to the last tapped device, closed on the next tap and when the fragment is destroyed.
     */
    var bluetoothGatt: BluetoothGatt?=null
    private val viewModel: BluetoothViewModel by viewModels()
    /**
     * Type of the most recently classified device; this single value is what every ScanDevices
     * build receives.
     */
    var deviceType=""
    private var progressDialog: AlertDialog? = null
    /**
     * The last model built; deviceDataMap holds the per-device copies.
     */
    var deviceData: DeviceDataModel?=null
    /**
     * The model built for each found device, by address, so the info screen gets the tapped one.
     */
    val deviceDataMap = mutableMapOf<String, DeviceDataModel>()
    var binding:FragmentNearByDeviceBinding?=null
    /**
     * Parallel to listOfDevice: index i holds the reading taken when device i was first added.
     */
    var listRssi: MutableList<Short> = ArrayList()
    private var adView : AdView ?= null
    /**
     * Latest reading from viewModel.rssi; null emissions leave it unchanged.
     */
    var rssi=0.toShort()
    /**
     * A set so a device found twice is listed once; mutableSetOf keeps insertion order, so toList
     * lines up with listRssi.
     */
    var listOfDevice = mutableSetOf<BluetoothDevice>()
    /**
     * Created lazily with the application's repository, so requireActivity runs only on first use.
     */
    private val logsViewModel:BluetoothLogsViewModel by viewModels {
        BluetoothLogsViewModelFactory((requireActivity().application as BluetoothApplication).repository)
    }
    /**
     * Request code passed with the location-settings resolution; the result is delivered to the
     * activity.
     */
    private val REQUEST_CHECK_SETTINGS=1001

    /**
     * Sets up Bluetooth access and the bond receiver before any view exists, so pairing state
     * changes are heard for the fragment's whole life until onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(requireContext(),"mainFragment","mainFragment Bannner ad Loaded   ")
        val context =context ?: return
        bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager!!.adapter
        recieverBl = BluetoothReciever(viewModel)
        Log.e(TAG, "onCreate: $recieverBl " )
        //Bond State Receiver
        registerBondStateReceiver()

        // The settings check runs only when the GPS provider is off, and may show the system
        // dialog asking to turn location on.
        if (!isGpsEnabled()) {
            checkLocationSettings()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated without the container; the binding is kept so the collectors can update the
        // list and counter later.
        binding= FragmentNearByDeviceBinding.inflate(layoutInflater)

        return binding?.root
    }

    /**
     * Undoes what onCreate and onViewCreated set up: the discovery receiver through its flag, the
     * GATT connection, and the bond receiver registered in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiverIfNeeded()
        bluetoothGatt?.close()
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is caught so destruction goes on.
        try {
            context?.unregisterReceiver(bondStateReceiver)
        } catch (e: IllegalArgumentException) {
            // Receiver was already unregistered
        }
    }


    /**
     * Unregisters recieverBl only when the flag says it is registered, then clears the flag so a
     * second call does nothing.
     */
    private fun unregisterReceiverIfNeeded() {
        if (isReceiverRegistered) {
            try {
                context?.unregisterReceiver(recieverBl)
            } catch (e: IllegalArgumentException) {
                // Receiver was already unregistered
            }
            isReceiverRegistered = false
        }
    }


    /**
     * Row tap: records the device in the view model, opens a GATT connection and opens the info
     * screen with that device's stored model.
     */
    override fun bluetoothItemClicked(scanDeviceInfo: BluetoothDevice) {
        Log.d(TAG, "bluetoothItemClicked: ${scanDeviceInfo.address} ")
        // Called before the permission check, so the view model gets the device even when the
        // method returns early.
        viewModel.updateScanResult(scanDeviceInfo)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12 and later, a missing BLUETOOTH_CONNECT permission ends the method with
            // no connection and no navigation.
            if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) { return }
        }
            // autoConnect is false, so this is a direct connection attempt. Results arrive in
            // bluetoothGattCallback. The previous tap's connection is closed first.
            bluetoothGatt?.close()
            bluetoothGatt = scanDeviceInfo.connectGatt(context, false, bluetoothGattCallback)
            Log.d(TAG, "Device $bluetoothGatt ")
        val bundle=Bundle()
        // The model the collector built for the clicked device. It is null for a device that
        // reported no Bluetooth class.
        bundle.putParcelable("deviceData",deviceDataMap[scanDeviceInfo.address])
        // The info screen receives the bundle under the key "deviceData".
        findNavController().navigate(R.id.action_nearByDeviceFragment_to_infoFragment,bundle)
    }

    /**
     * Pair button: bonds with the device unless it is already bonded, and on Android 12+ does
     * nothing without BLUETOOTH_CONNECT.
     */
    override fun onPairClicked(scanDeviceInfo: BluetoothDevice) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission( requireContext(), android.Manifest.permission.BLUETOOTH_CONNECT )  != PackageManager.PERMISSION_GRANTED) {
                return
            }
        }


        // Check if the device is already paired
        if (scanDeviceInfo.bondState == BluetoothDevice.BOND_BONDED) {
            // Already bonded: only a toast, with no bond attempt and no dialog.
            Toast.makeText(requireContext(), "Device Already paired", Toast.LENGTH_SHORT)
                .show()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission( requireContext(), android.Manifest.permission.BLUETOOTH_CONNECT )  != PackageManager.PERMISSION_GRANTED) {
                    return
                }
            }

            // Device is not paired, initiate pairing
            scanDeviceInfo.createBond()
            // The dialog opens after createBond is called and closes on the next bond-state
            // broadcast or after 90 seconds.
            showProgressDialog()
        }


    }


    override fun onStop() {
        super.onStop()
        // The interstitial is shown when the fragment stops while the app stays in the foreground,
        // including when navigating to the info screen, and is cleared as it is shown.
        MainFragment.showFragInterstitialOnStop(requireActivity())
    }


    /**
     * Sets up the banner, permissions, the rssi and device collectors, and the two button
     * listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //region   ads here
        adView = AdView(requireContext())
        binding?.adFrame?.addView(adView)
        activity?.let { loadAdmobBanner(it,binding!!.adFrame) }
        // A view made anew (back from the info screen) shows the devices already found.
        adapter?.let {
            // Only when an adapter survives from an earlier view; on the first view the device
            // collector creates it.
            binding?.nearbyDevicesRv?.layoutManager = LinearLayoutManager(requireContext())
            binding?.nearbyDevicesRv?.adapter = it
        }
        // Permissions are requested when the location or the scan permission is missing.
        if (!hasLocationPermissions(requireContext()) || !hasBluetoothScanPermissions(requireContext()))
        {
            // Location and scan permissions are requested separately, with codes 111 and 222; the
            // scan request is made only on Android 12+.
            requestPermission(requireActivity(),
                "locationPermission",
                111,Manifest.permission.ACCESS_FINE_LOCATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                requestPermission(requireActivity(),
                    "bluetoothScan", 222,Manifest.permission.BLUETOOTH_SCAN)
            }
        }

        // Runs for as long as the fragment's lifecycleScope lasts, updating rssi while the device
        // collector reads it.
        lifecycleScope.launch {
            // rssi keeps only the latest value; the device collectors add it to listRssi with the
            // device it belongs to.
            viewModel.rssi.collect {rssis->
                if (rssis != null) {
                    rssi= rssis
                }
            }
        }

        // Register broadcast receiver, start discovery and collect found devices
        lifecycleScope.launch {
            // Discovery results, discovery start and end, and adapter power changes all go to
            // recieverBl.
            val filter = IntentFilter().apply {
                addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                addAction(BluetoothDevice.ACTION_FOUND)
                addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
                addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            }
            // On Android 13+ the inner check for Android 12 always holds; discovery starts only if
            // BLUETOOTH_SCAN is granted, otherwise the permission is requested and the flow below
            // is still collected without discovery.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireContext().registerReceiver(recieverBl, filter)
                isReceiverRegistered=true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission( requireContext(), android.Manifest.permission.BLUETOOTH_SCAN )  != PackageManager.PERMISSION_GRANTED) {
                        requestPermission(requireActivity(),
                            "bluetoothScan", 222,android.Manifest.permission.BLUETOOTH_SCAN)
                    }
                    else
                    {
                        bluetoothAdapter.startDiscovery()

                        //region  sent event to database
                        val shared=viewModel.bluetoothLogsGetShared(context ?: return@launch)
                        if (shared)
                        {
                            val log = BluetoothLogModel(
                                message = "Nearby Devices Discoverey started",
                                timestamp = System.currentTimeMillis()
                            )

                            logsViewModel.insertLogs(log)
                        }
                        //endregion

                    }
                }
            }
            else
            {  //region  (Sdk version <Tiramisu)
                // Below Android 13 discovery starts right after registration, with no permission
                // check in this branch.
                val context = context ?: return@launch
                context.registerReceiver(recieverBl, filter)
                isReceiverRegistered=true
                bluetoothAdapter.startDiscovery()
                //endregion
            }

            // Collect bluetooth flow
            viewModel.deviceFlow.collect { device ->
                myDevice =device
                // The receiver updates the RSSI right before the device, so this is its own reading.
                val deviceRssi = rssi
                // Holds the local adapter's power state rather than the device's bond, e.g.
                // STATE_ON gives "ON", and goes into the model's last field.
                val bondState=when(bluetoothAdapter.state)
                {
                    BluetoothAdapter.STATE_ON ->"ON"
                    BluetoothAdapter.STATE_OFF->"OFF"
                    BluetoothAdapter.STATE_TURNING_ON ->"TURNING ON"
                    BluetoothAdapter.STATE_TURNING_OFF ->"TURNING OFF"
                    else ->"UNKNOWN"
                }

                // Get the BluetoothClass for the device
                val btClass = device?.bluetoothClass

                // A device with no Bluetooth class gets no model, so tapping it sends null to the
                // info screen.
                if (btClass != null && device != null) {
                    // Get the device class and major device class
                    val deviceClass = btClass.deviceClass
                    val majorDeviceClass = btClass.majorDeviceClass


                    // Identify device type based on device class
                    when (majorDeviceClass) {
                        BluetoothClass.Device.Major.COMPUTER -> {
                            deviceType="COMPUTER"
                            Log.e(TAG, "Found a computer: ${device.name}")
                        }
                        BluetoothClass.Device.Major.PHONE -> deviceType="PHONE"
                        BluetoothClass.Device.Major.AUDIO_VIDEO -> deviceType="AUDIO_VIDEO"
                        BluetoothClass.Device.Major.PERIPHERAL -> {
                            deviceType="PERIPHERAL"
                            Log.e(TAG, "Found a peripheral device: ${device.name}")
                        }
                        BluetoothClass.Device.Major.IMAGING -> {
                            deviceType="IMAGING"
                            Log.e(TAG, "Found an imaging device: ${device.name}")
                        }
                        BluetoothClass.Device.Major.WEARABLE -> {
                            deviceType="WEARABLE"
                            Log.e(TAG, "Found a wearable device: ${device.name}")
                        }
                        BluetoothClass.Device.Major.TOY -> {
                            deviceType="TOY"
                            Log.e(TAG, "Found a toy: ${device.name}")
                        }
                        BluetoothClass.Device.Major.HEALTH -> {
                            deviceType="HEALTH"
                            Log.e(TAG, "Found a health device: ${device.name}")
                        }
                        BluetoothClass.Device.Major.UNCATEGORIZED -> {
                            deviceType="UNCATEGORIZED"
                            Log.e(TAG, "Found an uncategorized device: ${device.name}")
                        }
                        else -> {
                            deviceType="UnKnown"
                            Log.e(TAG, "Found a device of unknown type: ${device.name}")
                        }
                    }

                    // Built after the classification, so it carries this device's own type; kept by
                    // address for the info screen of the tapped row.
                    deviceData=DeviceDataModel(device.name,device.address,deviceRssi,
                        deviceType,deviceClass,bondState)
                    // A device seen again replaces its entry, so the info screen shows its latest
                    // reading and type.
                    deviceDataMap[device.address] = deviceData!!
                } else {
                    println("Bluetooth class information not available for ${device?.address}")
                }

                // Only devices not yet listed get past here; the 3 s delay suspends this
                // collector, so later emissions wait behind it, and add's result keeps listRssi in
                // step if another collector listed the device meanwhile.
                if (device != null && !listOfDevice.contains(device))
                {
                    delay(3000)
                    // listRssi follows listOfDevice index for index, one reading per listed device.
                    if (listOfDevice.add(device)) listRssi.add(deviceRssi)
                    // A missing context skips the list update for this emission only, and
                    // collection goes on.
                    val context=context ?: return@collect
                    // set data on Adapter
                    binding?.nearbyDevicesRv?.layoutManager = LinearLayoutManager(context ,
                        LinearLayoutManager.VERTICAL,false)
                    // The adapter is rebuilt for each new device from a snapshot of the set, the
                    // shared listRssi and the current deviceType.
                    adapter =ScanDevices(context,listOfDevice.toList(),deviceType,this@NearByDeviceFragment,
                        this@NearByDeviceFragment,listRssi,false)
                    binding?.nearbyDevicesRv?.adapter = adapter
                }

                // Runs for every emission, so the counter also refreshes for repeat devices; for
                // example 3 devices show "3" followed by the devices_found string.
                if (listOfDevice.isNotEmpty())
                {
                    binding?.searchDeviceText?.text="${listOfDevice.size}${getString(R.string.devices_found)}"
                }
            }

        }



        // Each button gets its own NearByDeviceClickListener holding this fragment and a distinct
        // number.
        binding?.backIcon?.setOnClickListener(NearByDeviceClickListener(this, 0))
        binding?.refreshBtn?.setOnClickListener(NearByDeviceClickListener(this, 1))
    }

    /**
     * Returns to the previous screen; discovery and the collectors are not stopped here.
     */
    fun onBackClicked(view: View) {
            findNavController().popBackStack()
    }

    /**
     * Works only when something is listed; with an empty list a tap does nothing.
     */
    fun onRefreshClicked(view: View) {
            if (listOfDevice.isNotEmpty())
            {
                // Both lists are cleared together, so the index pairing starts over from empty.
                listOfDevice.clear()
                listRssi.clear()
                adapter?.notifyDataSetChanged()
                // Waits 3 seconds, then registers the receiver again, starts discovery and
                // collects devices.
                lifecycleScope.launch {
                    delay(3000)
                    val filter = IntentFilter().apply {
                        addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                        addAction(BluetoothDevice.ACTION_FOUND)
                        addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
                        addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Log.e(TAG, "Reciever Rigester: ")
                        val context = context ?: return@launch
                        // On Android 13+ the receiver is registered as not exported, so only
                        // system broadcasts and those from this app reach it.
                        context.registerReceiver(recieverBl, filter, Context.RECEIVER_NOT_EXPORTED)
                        isReceiverRegistered=true
                    } else {
                        val context = context ?: return@launch
                        context.registerReceiver(recieverBl, filter)
                        isReceiverRegistered=true
                    }
                    // Started without a permission check; the result of startDiscovery is not
                    // read.
                    bluetoothAdapter.startDiscovery()
                    // This collector runs alongside the one from onViewCreated; both add to
                    // listOfDevice, and the add check keeps each device listed once with one
                    // reading.
                    viewModel.deviceFlow.collect { device ->
                        if (device != null) {
                            // Takes the current rssi at once, with no 3 s pause, and does not
                            // update deviceDataMap.
                            if (listOfDevice.add(device)) listRssi.add(rssi)
                            // Logs the bond state of every listed device on each emission.
                            listOfDevice.forEach {
                                Log.e(TAG, "onViewCreated:${it.bondState} " )
                            }
                            val context =context ?: return@collect
                            // set data on Adapter
                            binding?.nearbyDevicesRv?.layoutManager = LinearLayoutManager(context,
                                LinearLayoutManager.VERTICAL,false)
                            adapter =ScanDevices(context,listOfDevice.toList(),deviceType,this@NearByDeviceFragment,
                                this@NearByDeviceFragment,listRssi,false)
                            binding?.nearbyDevicesRv?.adapter = adapter
                        }
                        if (listOfDevice.isNotEmpty())
                        {
                            binding?.searchDeviceText?.text="${listOfDevice.size}${getString(R.string.devices_found)}"
                        }
                    }
                }
            }

    }


    /**
     * Receives events for the connection opened in bluetoothItemClicked, on a Binder thread.
     */
    private val bluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            // Only the connected state is acted on; other states and the status code are ignored.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Device connected, start discovering services
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On Android 12+ a missing BLUETOOTH_CONNECT permission skips service
                    // discovery and the toast.
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            android.Manifest.permission.BLUETOOTH_CONNECT
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }
                }
                // When discovery finishes, onServicesDiscovered is called below.
                gatt?.discoverServices()

                // The callback comes on a Binder thread, and a toast needs the main thread.
                val activity = activity ?: return
                activity.runOnUiThread {
                    Toast.makeText(activity, "Device Connected", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Only logs the device address; the status is not checked.
        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            // Services discovered, handle the results

            val deviceAddress = gatt?.device?.address
            val services = gatt?.services

            Log.d("vvvvv", "Device $deviceAddress ")
        }
    }


    //region broadcasr receiver to check pair status
    private val bondStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Every bond change ends the progress dialog, including BONDING, which closes it as soon
        // as pairing starts.
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == intent.action) {
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                // Int.MIN_VALUE is the default when the extra is missing, and it matches no
                // branch, so nothing happens.
                val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, Int.MIN_VALUE)
                when (bondState) {
                    BluetoothDevice.BOND_BONDING -> {
                        dismissProgressDialog()
                    }

                    BluetoothDevice.BOND_BONDED -> {
                        dismissProgressDialog()
                        // The toast uses the fragment's context rather than the receiver's context
                        // argument.
                        Toast.makeText(requireContext(), "Device Paired ", Toast.LENGTH_SHORT).show()
                    }

                    BluetoothDevice.BOND_NONE -> {
                        dismissProgressDialog()
                        Toast.makeText(requireContext(), "Device Not Paired ", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
    //endregion

    //region  these are functions for progress bar (design)
    private fun showProgressDialog() {
        // Inflate the custom layout
        val builder = AlertDialog.Builder(requireContext())
        // Inflates progress_layout with no parent to serve as the dialog's content.
        val inflater = layoutInflater
        builder.setView(inflater.inflate(R.layout.progress_layout, null))
        // Not cancelable, so back and outside taps leave it open; only the bond receiver or the
        // timer closes it.
        builder.setCancelable(false)

        // Replaces any earlier dialog reference, so later dismiss calls reach only the newest
        // dialog.
        progressDialog = builder.create()
        progressDialog!!.show()

        // Dismiss the dialog after 90 seconds
        lifecycleScope.launch {
            // The 90 second timer is tied to the fragment's lifecycleScope and dismisses whatever
            // dialog is current when it fires.
            delay(90000) // 90 seconds
            progressDialog?.dismiss()
        }
    }

    /**
     * Does nothing if no dialog has been shown yet.
     */
    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    //endregion

    private fun isGpsEnabled(): Boolean {
        // Checks only the GPS provider; network location being on does not count.
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    //region show enable gps dialog
    private fun checkLocationSettings() {
        // Asks the location settings client whether high-accuracy location is possible and, if it
        // can be resolved, shows the system dialog to enable it.
        Timber.d("show gps")
        // Create a location request
        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY, 10000L)
            .setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(500L)
            .setMaxUpdateDelayMillis(100L)
            .build()
        //Build a location settings request using the location request.
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // The request asks for high accuracy with a 10 s interval and a 0.5 s minimum, and is used
        // only to test the settings, not to get location updates.
        val result = LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(builder.build())
        // Nothing is done when the settings already satisfy the request.
        result.addOnSuccessListener(requireActivity()) {
        }
        // Non-resolvable failures are ignored, and the user's choice in the dialog is delivered to
        // the activity with REQUEST_CHECK_SETTINGS.
        result.addOnFailureListener(requireActivity()) { ex: Exception ->
            // Ask the user to turn on location if the settings can be resolved
            if (ex is ResolvableApiException) {
                try {
                    ex.startResolutionForResult(
                        requireActivity(), REQUEST_CHECK_SETTINGS
                    )


                } catch (sendEx: IntentSender.SendIntentException) {
                    // A failure to start the dialog is only logged, and the fragment carries on
                    // without location.
                    Timber.d("GPS: ${sendEx.message}")
                    // Ignore the error.
                }
            }
        }
    }
//endregion

    private fun registerBondStateReceiver() {
        // Called once from onCreate, and this registration is undone in onDestroy.
        val filter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        requireContext().registerReceiver(bondStateReceiver, filter)
    }



}
