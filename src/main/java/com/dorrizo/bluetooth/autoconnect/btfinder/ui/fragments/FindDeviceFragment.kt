/*
 * Scans for nearby Bluetooth devices and lets the user open a device's info screen, pair it or
 * remove its bond. onCreate asks for the missing location and scan permissions and registers a
 * bond-state receiver on the activity. When an adapter exists, it also builds the discovery
 * receiver around the same BluetoothViewModel this fragment observes, and opens the shared
 * preferences. Each onResume registers that receiver, may write a log entry and post a
 * notification, starts discovery, and hands the view model's device and RSSI flows to collectors
 * that receive this fragment. Bond broadcasts update the view model, close or open dialogs, and
 * keep a paired-device list saved as JSON in SharedPreferences. onDestroy unregisters both
 * receivers and closes the GATT connection.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.Manifest
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_ADMIN
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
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
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrizo.bluetooth.autoconnect.btfinder.BluetoothApplication
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.adapters.ScanDevices
import com.dorrizo.bluetooth.autoconnect.btfinder.ads.loadAdmobBanner
import com.dorrizo.bluetooth.autoconnect.btfinder.database.BluetoothLogModel
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentFindDeviceBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.hasBluetoothScanPermissions
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.hasLocationPermissions
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.requestPermission
import com.dorrizo.bluetooth.autoconnect.btfinder.models.BluetoothDeviceModel
import com.dorrizo.bluetooth.autoconnect.btfinder.models.DeviceDataModel
import com.dorrizo.bluetooth.autoconnect.btfinder.reciever.BluetoothReciever
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothLogsViewModel
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothLogsViewModelFactory
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel
import com.google.android.gms.ads.AdView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

 /**
  * A row tap arrives in bluetoothItemClicked and the pair button in onPairClicked, the two
  * callbacks this class takes over from ScanDevices.
  */
 class FindDeviceFragment :   Hilt_FindDeviceFragment(), ScanDevices.ItemClickListenerBluetooth ,
    ScanDevices.PairingCLick {

    /**
     * Set only in onCreate, after the adapter check succeeds. onResume tests isInitialized before
     * using it, and unregisterReceiverIfNeeded touches it only after isReceiverRegistered was set
     * by a registration.
     */
    lateinit var recieverBl: BluetoothReciever
    internal var TAG = "find"



    /**
     * Pops this screen first and then shows MainFragment's interstitial, if one is loaded.
     */
    fun onBackClicked(view: View) {
        findNavController().popBackStack()
        MainFragment.fragInterstitialAd?.show(requireActivity())

    }


    internal var deviceData: DeviceDataModel? = null
    /**
     * The model built for each found device, by address, so the info screen gets the tapped one.
     */
    internal val deviceDataMap = mutableMapOf<String, DeviceDataModel>()

    /**
     * Works only when the list already holds devices: it clears the list, shows the progress views
     * and hides the list, then scans again through discoverDevices.
     */
    fun onRefreshClicked(view: View) {

        if (listOfDevice.isNotEmpty()) {

            listOfDevice.clear()
            listRssi.clear()

            binding?.searchDeviceText?.text = getString(R.string.refreshing_device)

            binding?.refreshProgress?.visibility = View.VISIBLE
            binding?.scanDevicesRv?.visibility = View.GONE
            adapter?.notifyDataSetChanged()

            // discoverDevices runs in lifecycleScope, so it is cancelled if the fragment is
            // destroyed while it runs.
            lifecycleScope.launch {
                discoverDevices()
            }


        }



    }

    internal var binding: FragmentFindDeviceBinding? = null
    /**
     * Always a MainActivity, because onAttach throws for any other host. Both receivers'
     * registration, the dialogs and the main-thread toast go through it.
     */
    private lateinit var activity: Activity
    /**
     * Set first from the default adapter, then from BluetoothManager once Bluetooth is known to
     * exist. onResume reads bondedDevices only if it was set, and it starts discovery only after
     * the receiver check, which passes only when onCreate got past the support check.
     */
    internal lateinit var bluetoothAdapter: BluetoothAdapter
    private var bluetoothManager: BluetoothManager? = null
    internal var adapter: ScanDevices? = null
    /**
     * Scoped to this fragment. BluetoothReciever is built around the same instance, so its
     * broadcasts reach the progress LiveData and the device and RSSI flows observed here.
     */
    internal val viewModel: BluetoothViewModel by viewModels()
    /**
     * Created on first access by the factory, from the repository held by the application, so the
     * application class has to be BluetoothApplication. insertLogs writes the scan entries through
     * it.
     */
    private val logsViewModel: BluetoothLogsViewModel by viewModels {
        BluetoothLogsViewModelFactory(
            (requireActivity().application as BluetoothApplication).repository
        )
    }
    internal var rssi : Short = 0
    /**
     * Becomes true right after recieverBl is registered and false again in
     * unregisterReceiverIfNeeded, so unregistering runs at most once per registration.
     */
    internal var isReceiverRegistered = false
    private lateinit var sharedPreferences: android.content.SharedPreferences
    internal var myDevice: BluetoothDevice? = null
    /** The connection of the last tapped device; closed on the next tap and when the fragment is destroyed. */
    private var bluetoothGatt: BluetoothGatt? = null
    /**
     * Holds the success dialog from successDialogue. onDestroyView and the BOND_NONE branch close
     * it.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * Holds the dialog most recently made by showPairingDialog. dismissProgressDialog and the
     * 90-second timer close whichever dialog this field holds at that moment.
     */
    private var pairingDialog: AlertDialog? = null


    var deviceType = ""
    /**
     * Copied from viewModel.isBonded() by the observer that onResume adds.
     */
    var isdeviceBond = false

    companion object {
        /**
         * Key of the JSON array of BluetoothDeviceModel inside the "PairedDevicePrefrence"
         * preferences file.
         */
        const val PAIRED_DEVICES_KEY = "paired_devices"

        /**
         * Channel of the "Bluetooth Discovery is started" notification.
         */
        const val CHANNEL_ID = "bluetoothDiscovery"
    }
    /**
     * The saved paired devices in memory. Every change rewrites the whole list as one JSON string
     * under PAIRED_DEVICES_KEY.
     */
    private var pairedDevices: MutableList<BluetoothDeviceModel> = mutableListOf()
    internal var listRssi: MutableList<Short> = mutableListOf()
    /**
     * A set, so adding a device that is already present leaves the size unchanged.
     * onRefreshClicked clears it together with listRssi.
     */
    internal var listOfDevice = mutableSetOf<BluetoothDevice>()
    /**
     * Request code given to startResolutionForResult when the location-settings dialog is shown.
     */
    private val REQUEST_CHECK_SETTINGS = 1001
    /**
     * onCreate makes one AdView. onCreateView replaces it with a new one that it puts in adFrame.
     */
    private var adView : AdView? = null
    /**
     * Keeps the host as an Activity for later calls. Any host that is not MainActivity makes
     * attachment throw, so this fragment runs only inside MainActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            activity = context

        } else {
            throw IllegalStateException("The hosting activity must be an instance of YourActivity")
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there is no default adapter, bluetoothAdapter stays unset and the support check below
        // returns early.
        BluetoothAdapter.getDefaultAdapter()?.let { bluetoothAdapter = it }
        adView = AdView(requireContext())


        // Request location and scan permissions, if not already granted
        if (!hasLocationPermissions(requireContext()) || !hasBluetoothScanPermissions(requireContext())  ) {
            // Holds only the permissions that are missing. For example, on API 33 with location
            // granted and scan denied the list is just BLUETOOTH_SCAN; on API 30 with location
            // denied it is ACCESS_FINE_LOCATION plus BLUETOOTH_ADMIN.
            val permissions: MutableList<String> = mutableListOf()

            if (!hasLocationPermissions(requireContext())) {
                permissions.add(ACCESS_FINE_LOCATION)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (!hasBluetoothScanPermissions(requireContext())) {
                    permissions.add(BLUETOOTH_SCAN)
                }  else {
                    permissions.add(BLUETOOTH_ADMIN)
                }
            } else {
                permissions.add(BLUETOOTH_ADMIN)
            }

            val permissionsArray = permissions.toTypedArray()

            if (permissionsArray.isNotEmpty()) {
                // Asked through the activity with code 11111, so the answer goes to the activity's
                // permission callback. The request does not wait, and the rest of onCreate runs
                // before the user replies.
                requireActivity().requestPermissions(permissionsArray, 11111)
            }

        }
        //Bond State Receiver
        registerBondStateReceiver()

        // Check if Bluetooth is not supported
        if ( BluetoothAdapter.getDefaultAdapter() == null) {
            // Bluetooth is not supported

            showBluetoothNotSupportedDialog(requireContext())


            // After this return, bluetoothAdapter, recieverBl and sharedPreferences stay
            // uninitialised. onViewCreated and onResume check them before reading them.
            return

        }

        val context = context ?: return
        bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        bluetoothAdapter = bluetoothManager!!.adapter
        // Broadcasts that reach this receiver are turned into view-model updates, which
        // onViewCreated and onResume observe.
        recieverBl = BluetoothReciever(viewModel)
        Log.e(TAG, "onCreate: " + recieverBl + " ")
        Log.e("tt", "onCreate:")
        // Retrieve SharedPreferences
        sharedPreferences = requireContext().getSharedPreferences("PairedDevicePrefrence", Context.MODE_PRIVATE)


        // isGpsEnabled looks only at the GPS provider. With it off, Play services is asked whether
        // the location settings fit a high-accuracy request.
        if (!isGpsEnabled()) {
            checkLocationSettings()

        }


    }


    /**
     * Only a ResolvableApiException can be turned into the system dialog that asks the user to
     * turn location on. Every other failure is dropped, and a failure to send the resolution
     * intent is only logged.
     */
    private fun onGpsResolutionFailed(e: Exception) {

        if (e is ResolvableApiException) {

            try{

                e.startResolutionForResult(requireActivity(), REQUEST_CHECK_SETTINGS)
            } catch (sendEx: IntentSender.SendIntentException){
                Timber.d(sendEx.message)

            }
        }
    }

// Check if GPS is enabled
    private fun isGpsEnabled(): Boolean {
        // True only when the GPS provider itself is enabled; other location providers do not
        // count.
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)



    }

    // Request GPS enable
    private fun checkLocationSettings() {
        Timber.d("Checking location settings")


        // Built only to ask whether the settings would satisfy high accuracy with a 10 000 ms
        // interval and a 500 ms minimum interval. No location updates are requested with it.
        val locationRequest: LocationRequest =
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L)
                .setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(500)
                .setMaxUpdateDelayMillis(100)
                .build()


        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // Both listeners are bound to the activity, so they are removed when the activity stops.
        // Success needs no action, and failure goes to onGpsResolutionFailed.
        val result: Task<LocationSettingsResponse?> = LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(builder.build())
        result.addOnSuccessListener(requireActivity()) {
            // Location settings are already satisfied
        }.addOnFailureListener(requireActivity()) { e ->
            onGpsResolutionFailed(e)
        }





    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the returned root is what the fragment shows.
        binding = FragmentFindDeviceBinding.inflate(layoutInflater)
        Log.e("pared", "onCreateView ")
        adView = AdView(requireContext())
        binding?.adFrame?.addView(adView)
        // The banner is loaded into adFrame, which holds the AdView added just above.
        loadAdmobBanner(activity, binding!!.adFrame)


        return binding?.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restore the saved paired devices
        if (::sharedPreferences.isInitialized) loadPairedDevices()

        // A view made anew (back from the info screen) shows the devices already found.
        adapter?.let {
            binding?.scanDevicesRv?.layoutManager = LinearLayoutManager(requireContext())
            binding?.scanDevicesRv?.adapter = it
            binding?.progresBar?.visibility = View.GONE
        }

        Log.e("pared", "onViewCreated ")

        // The observer is bound to viewLifecycleOwner and ends with this view. Among the action
        // strings it checks, only ACTION_DISCOVERY_FINISHED changes the UI, by hiding the progress
        // bar when the scan ends.
        viewModel.progress.observe(viewLifecycleOwner) {
            it?.let { action ->

                when (action) {

                    "ACTION_DISCOVERY_STARTED" -> {
                    }

                    "ACTION_DISCOVERY_FINISHED" -> {

                        binding?.progresBar?.visibility = View.GONE

                    }

                    "ACTION_STATE_CHANGED" -> {
                    }

                    "ACTION_FOUND" -> {
                    }

                }
            }


        }




    }

    /**
     * Runs on every resume, including a return from the info screen or from the background. So
     * registration, the optional log entry, the notification and startDiscovery all repeat each
     * time.
     */
    override fun onResume() {
        super.onResume()

        Log.e("pared", "onResume ")


        // Bound to viewLifecycleOwner, so this observer stops when the view is destroyed.
        viewModel.isBonded().observe(viewLifecycleOwner) { isBonded ->
            isdeviceBond = isBonded

        }
        val pairedDevices = if (::bluetoothAdapter.isInitialized) bluetoothAdapter.bondedDevices else null


        // lifecycleScope is cancelled only at onDestroy, so this collection continues while the
        // fragment sits on the back stack. Each RSSI value goes to RssiCollector, which receives
        // this fragment.
        lifecycleScope.launch {
            viewModel.rssi.collect(RssiCollector(this@FindDeviceFragment))
        }

        // The receiver is registered before startDiscovery. Discovery reports devices only as
        // ACTION_FOUND broadcasts, so registering later could miss early results.
        lifecycleScope.launch {
            // Without Bluetooth there is nothing to register or scan.
            if (!::recieverBl.isInitialized) return@launch

            val filter = IntentFilter()
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            filter.addAction(BluetoothDevice.ACTION_FOUND)
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)

            // On API 31 and up, discovery starts only once BLUETOOTH_SCAN is granted, and the scan
            // log entry depends on the scanner-log setting. Below 33 the receiver is registered
            // through the fragment's context. In both branches isReceiverRegistered is set right
            // after registering, so onDestroy can undo it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(recieverBl, filter)
                isReceiverRegistered = true

                // Without BLUETOOTH_SCAN the permission is requested with code 222 and discovery
                // is skipped. The coroutine still goes on to collect deviceFlow.
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        BLUETOOTH_SCAN
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission is not granted, request it
                    requestPermission(
                        requireActivity(),
                        "bluetoothScan",
                        222,
                        BLUETOOTH_SCAN
                    )

                } else {
                    val isScannerLogEnabled = viewModel.bluetoothLogsGetShared(context ?: return@launch)
                    if (isScannerLogEnabled) {
                        Log.e("mmm", "onViewCreated:" + isScannerLogEnabled + " ")
                        // Each resume with the setting on adds one entry, stamped with the current
                        // time in milliseconds.
                        val bluetoothLog = BluetoothLogModel(
                            "Finding Bluetooth Devices ",

                            System.currentTimeMillis()

                        )
                        logsViewModel.insertLogs(bluetoothLog)
                    }

                    val isStatusLogEnabled =
                        viewModel.bluetoothDiscoverGetShared(context ?: return@launch)
                    if (isStatusLogEnabled) {

                        // Request the notification permission if it is missing
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.POST_NOTIFICATIONS
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // Request the POST_NOTIFICATIONS permission
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                22222
                            )
                        }


                        // Create the PendingIntent outside the if-else statement
                        val resultIntent = Intent(requireContext(), MainActivity::class.java)
                        // From API 31 a PendingIntent has to state its mutability. Request code 0
                        // with FLAG_UPDATE_CURRENT reuses one PendingIntent for the same
                        // MainActivity intent, and tapping the notification opens MainActivity.
                        val resultPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PendingIntent.getActivity(
                                requireContext(),
                                0,
                                resultIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE

                            )

                        } else {
                            PendingIntent.getActivity(
                                requireContext(),
                                0,
                                resultIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT



                            )

                        }

                        val notificationManager = NotificationManagerCompat.from(requireContext())

                        // Prepare the notification builder
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Create the NotificationChannel for devices running Android O (API level 26) or higher.
                            val channel = NotificationChannel(
                                CHANNEL_ID,
                                "notifyStatus",
                                NotificationManager.IMPORTANCE_DEFAULT
                            )

                            // Register the notification channel with the system.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // Creating a channel whose ID already exists changes nothing, so
                                // repeating this on every resume is harmless.
                                notificationManager.createNotificationChannel(channel)
                            }

                            this@FindDeviceFragment.let {
                                val notificationBuilder = Notification.Builder(
                                    requireContext(),
                                    CHANNEL_ID
                                )
                                    .setSmallIcon(R.drawable.ic_scan_bluetooth)
                                    .setLargeIcon( BitmapFactory.decodeResource(
                                        resources,
                                        R.drawable.ic_scan_bluetooth
                                    ))
                                    .setContentText("Bluetooth Discovery is started")
                                    .setContentIntent(resultPendingIntent)

                                // Build the notification and show it
                                notificationManager.notify(1, notificationBuilder.build())
                            }

                        } else {
                            this@FindDeviceFragment.let {
                                val notificationBuilder = Notification.Builder(
                                    requireContext()
                                )
                                    .setSmallIcon(R.drawable.ic_scan_bluetooth)
                                    .setLargeIcon(BitmapFactory.decodeResource(
                                        resources,
                                        R.drawable.ic_scan_bluetooth
                                    ))

                                    .setContentIntent(resultPendingIntent)

                                // Build the notification and show it
                                notificationManager.notify(1, notificationBuilder.build())
                            }
                        }
                    }

                    // Discovery runs in the background; found devices, start and finish arrive as
                    // broadcasts at recieverBl.
                    bluetoothAdapter.startDiscovery()
                }

            } else {
                Log.e(TAG, "Reciever Rigester: ")
                val context = context ?: return@launch
                context.registerReceiver(recieverBl, filter)
                isReceiverRegistered = true
                // Insert the new item into the database while the log switch is on
                if (viewModel.bluetoothLogsGetShared(context)) {
                val bluetoothLog = BluetoothLogModel(
                    "Finding Bluetooth Devices ",

                    System.currentTimeMillis()

                )

                // Same log entry as in the API 33 branch, written only while the scanner-log
                // setting is on.
                logsViewModel.insertLogs(bluetoothLog)
                }

                val isStatusLogEnabled = viewModel.bluetoothDiscoverGetShared(this@FindDeviceFragment.context ?: return@launch)
                if (isStatusLogEnabled) {

                    // Request the notification permission if it is missing
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Request the POST_NOTIFICATIONS permission
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            22222
                        )
                    }


                    // Create the PendingIntent outside the if-else statement
                    val resultIntent = Intent(requireContext(), MainActivity::class.java)
                    val resultPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.getActivity(
                            requireContext(),
                            0,
                            resultIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE

                        )

                    } else {
                        PendingIntent.getActivity(
                            requireContext(),
                            0,
                            resultIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT



                        )

                    }

                    val notificationManager = NotificationManagerCompat.from(requireContext())

                    // Prepare the notification builder
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Create the NotificationChannel for devices running Android O (API level 26) or higher.
                        val channel = NotificationChannel(
                            CHANNEL_ID,
                            "notifyStatus",
                            NotificationManager.IMPORTANCE_DEFAULT
                        )

                        // Register the notification channel with the system.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Creating an existing channel again has no effect, and notify with ID
                            // 1 replaces the previous notification.
                            notificationManager.createNotificationChannel(channel)
                        }

                        this@FindDeviceFragment.let {
                            val notificationBuilder = Notification.Builder(
                                requireContext(),
                                CHANNEL_ID
                            )
                                .setSmallIcon(R.drawable.ic_scan_bluetooth)
                                .setLargeIcon( BitmapFactory.decodeResource(
                                    resources,
                                    R.drawable.ic_scan_bluetooth
                                ))
                                .setContentText("Bluetooth Discovery is started")
                                .setContentIntent(resultPendingIntent)

                            // Build the notification and show it
                            notificationManager.notify(1, notificationBuilder.build())
                        }

                    } else {
                        // Below API 26 there are no channels. This notification uses the builder
                        // without a channel and sets no content text.
                        this@FindDeviceFragment.let {
                            val notificationBuilder = Notification.Builder(
                                requireContext()
                            )
                                .setSmallIcon(R.drawable.ic_scan_bluetooth)
                                .setLargeIcon(BitmapFactory.decodeResource(
                                    resources,
                                    R.drawable.ic_scan_bluetooth
                                ))
                                .setContentIntent(resultPendingIntent)

                            // Build the notification and show it
                            notificationManager.notify(1, notificationBuilder.build())
                        }
                    }
                }


                // On API 31 and 32 onCreate requested BLUETOOTH_SCAN if it was missing, and
                // discovery waits for a later onResume.
                if (hasBluetoothScanPermissions(context)) bluetoothAdapter.startDiscovery()
            }

            // collect suspends until lifecycleScope is cancelled, so nothing after it in this
            // coroutine runs. The early returns above, when there is no receiver or no context,
            // skip this collection.
            viewModel.deviceFlow.collect(DeviceFoundCollector(this@FindDeviceFragment))


        }
        // Listeners are set again on each resume, and each new listener replaces the previous one
        // on the same view.
        binding?.backIcon?.setOnClickListener { onBackClicked(it) }

        binding?.refreshBtn?.setOnClickListener { onRefreshClicked(it) }



    }



    /**
     * The device is first stored in the view model, before the BLUETOOTH_CONNECT check. Navigation
     * does not wait for the GATT connection. The fragment stays on the back stack, so
     * bluetoothGatt and its callback keep working after the view is gone, until onDestroy.
     */
    override fun bluetoothItemClicked(scanDeviceInfo: BluetoothDevice) {

        // Store the selected device
        viewModel.updateScanResult(scanDeviceInfo)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                requireContext(),
                BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermission(
                requireActivity(),
                "BluetoothConnect", 1234 ,BLUETOOTH_CONNECT
            )
            // Connecting needs the permission: the user taps again once it is granted.
            return
        }
        // autoConnect false makes a direct connection attempt. The previous tap's connection is
        // closed first.
        bluetoothGatt?.close()
        bluetoothGatt = scanDeviceInfo.connectGatt(context, false, bluetoothGattCallback)


        val bundle = Bundle().apply {
            // If no model was built for this address, the map gives null and the info screen
            // receives a null "deviceData".
            putParcelable("deviceData", deviceDataMap[scanDeviceInfo.address])

        }
        findNavController().navigate(R.id.action_findDeviceFragment_to_infoFragment,bundle)

    }




    /**
     * Its methods are called on a Binder thread, not the main thread.
     */
    private val bluetoothGattCallback = object : BluetoothGattCallback() {

        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            // Only the connected state is handled; disconnection and the status code are ignored.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Connection successful
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    ActivityCompat.checkSelfPermission(requireContext(), BLUETOOTH_CONNECT) !=
                    PackageManager.PERMISSION_GRANTED){
                    // Without BLUETOOTH_CONNECT on API 31 and up, services are not discovered and
                    // no toast is shown.
                    return
                }
                // discoverServices returns at once; the result arrives later in
                // onServicesDiscovered.
                gatt?.discoverServices()
                // The callback comes on a Binder thread, and a toast needs the main thread.
                activity.runOnUiThread {
                    Toast.makeText(activity, "Device Connected", Toast.LENGTH_SHORT).show()
                }
            }
        }

        @SuppressLint("MissingPermission")
        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            // Successfully discovered services
            val deviceName = gatt?.device?.address
            gatt?.services
            // Only the device address is logged, under the name deviceName; the discovered
            // services are not used.
            Log.d("vvvvv", "Device $deviceName ")
        }


    }


    override fun onPairClicked(scanDeviceInfo: BluetoothDevice) {

        // A null device name becomes "Unknown" in this model. It is built on first use, after the
        // permission check below, since reading the name needs BLUETOOTH_CONNECT.
        val existingDevice by lazy { BluetoothDeviceModel(
            scanDeviceInfo.name ?: "Unknown",
            scanDeviceInfo.address
        ) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S  &&  ActivityCompat.checkSelfPermission(
                requireContext(),
                BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            requestPermission(
                requireActivity(), "", 12211
                , BLUETOOTH_CONNECT
            )
            // Bonding needs the permission: the user taps again once it is granted.
            return
        }

        // A bonded device gets its bond removed, and any other device starts bonding. In both
        // cases the final state comes later through bondStateReceiver.
        if (scanDeviceInfo.bondState == BluetoothDevice.BOND_BONDED) {

            Log.d("pared", "Device ${scanDeviceInfo.name} is already paired")
            viewModel.updateIsBonded(true)

            // removeBond is not part of the public BluetoothDevice API, so it is looked up and
            // called by reflection. The resulting BOND_NONE broadcast reaches bondStateReceiver.
            scanDeviceInfo::class.java.getMethod("removeBond")
                .invoke(scanDeviceInfo)


            removeFromPairedDevices(
                BluetoothDeviceModel(
                    scanDeviceInfo.name ?: "",
                    scanDeviceInfo.address
                )
            )
            adapter?.notifyDataSetChanged()

            // This dialog closes on the BOND_NONE broadcast or when the 90-second timer in
            // showPairingDialog runs out.
            showPairingDialog("Device is Un Pairing")
        } else {
            //If device is not paired

            Log.d("pared", "Device ${scanDeviceInfo.name}    is not paired")
            viewModel.updateIsBonded(false)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ContextCompat.checkSelfPermission(
                    requireContext(),
                    BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    BLUETOOTH_CONNECT
                )

            }
            // createBond only starts bonding and returns before it finishes. The device is saved
            // when bondStateReceiver sees BOND_BONDED, and addToPairedDevices skips it if an equal
            // model is already in the list.
            scanDeviceInfo.createBond()

            if (scanDeviceInfo.bondState == BluetoothDevice.BOND_BONDED) {

                addToPairedDevices(existingDevice)
                adapter?.notifyDataSetChanged()

            }
            showPairingDialog("Device is Pairing")
        }


    }


    override fun onPause() {
        super.onPause()

        Log.e("pared", "onPause ")

    }

    /**
     * Runs whenever the fragment stops, which includes navigating to the info screen and leaving
     * the app. Each time, the activity is handed to MainFragment.showFragInterstitialOnStop.
     */
    override fun onStop() {
        super.onStop()
        MainFragment.showFragInterstitialOnStop(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Check if progressDialog and pairingDialog are not null and showing, then dismiss them
        if (progressDialog != null && pairingDialog != null) {
            if (progressDialog?.isShowing == true || pairingDialog?.isShowing == true) {
                progressDialog?.dismiss()
                pairingDialog?.dismiss()
            }
        }
    }

    /**
     * Undoes onCreate and onResume in this order: the discovery receiver, then the GATT
     * connection, then the bond receiver. The bond receiver is unregistered from the same activity
     * it was registered on, and the catch covers a receiver that is not registered.
     */
    override fun onDestroy() {
        super.onDestroy()

        unregisterReceiverIfNeeded()
        bluetoothGatt?.close()
        try {
            activity.unregisterReceiver(bondStateReceiver)
        } catch (e: IllegalArgumentException) {
            // Receiver was not registered
        }

    }

    /**
     * Resetting the flag makes a second call do nothing. context?. skips unregistering when the
     * fragment is already detached.
     */
    private fun unregisterReceiverIfNeeded() {
        if (isReceiverRegistered) {
            try {
                context?.unregisterReceiver(recieverBl)
            } catch (e: IllegalArgumentException) {
                // Receiver was not registered
            }
            isReceiverRegistered = false
        }
    }


    /**
     * Shown from onCreate when there is no default adapter. OK only closes it; the fragment stays
     * open without Bluetooth.
     */
    fun showBluetoothNotSupportedDialog(context: Context) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle("Bluetooth Not Supported")
        alertDialogBuilder.setMessage("Bluetooth doesn't support on this device")

        alertDialogBuilder.setPositiveButton("OK") { di, _ ->
            di.dismiss()
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

   private fun showProgressDialog() {

        progressDialog?.show()

        // Dismiss the progress dialog after the connection is established or un-paired
        lifecycleScope.launch {

            delay(90000)
            dismissProgressDialog() // Dismiss the dialog after the operation completes

            val context = context ?: return@launch
            Toast.makeText(context, "Pairing timeout", Toast.LENGTH_SHORT).show()



        }

    }

    /**
     * Each call makes a new non-cancellable dialog and stores it in pairingDialog. The title is
     * set after show() on the same inflated view, so the text still appears.
     */
    private fun showPairingDialog(message: String) {

        val progressDialogBuilder = AlertDialog.Builder(activity)
        val progressView = activity.layoutInflater.inflate(R.layout.progress_layout, null)
        progressDialogBuilder.setView(progressView)
        progressDialogBuilder.setCancelable(false) // Disable canceling on outside touch
        pairingDialog = progressDialogBuilder.create()
        pairingDialog?.show()

        val title = progressView.findViewById<TextView>(R.id.title_text)
        title.text = message



        // Dismiss the progress dialog after the connection is established or un-paired
        lifecycleScope.launch {

            // The timer is not cancelled when bonding ends. After 90 000 ms it dismisses whatever
            // pairingDialog then holds and shows the timeout toast, unless onDestroy has cancelled
            // lifecycleScope.
            delay(90000)
            pairingDialog?.dismiss()

            val context = context ?: return@launch
            Toast.makeText(context, "Pairing timeout", Toast.LENGTH_SHORT).show()


        }

    }

    /**
     * Closes only pairingDialog; the success dialog in progressDialog is closed separately.
     */
    private fun dismissProgressDialog() {

        pairingDialog?.dismiss()
    }

    /**
     * Returns early when the fragment is detached. Otherwise it shows the success layout for 2000
     * ms in a dialog that cannot be cancelled by touch.
     */
    private fun successDialogue() {
        if (!isAdded) return // Fragment is not attached to an activity

        val context = context ?: return // Get the context safely

        val progressDialogBuilder = AlertDialog.Builder(context)
        val progressView = activity.layoutInflater.inflate(R.layout.succes_connected_dailogue, null)
        progressDialogBuilder.setView(progressView)
        progressDialogBuilder.setCancelable(false) // Disable canceling on outside touch
        progressDialog = progressDialogBuilder.create()
        progressDialog?.show()

        // Dismiss the success dialog after a short delay
        lifecycleScope.launch {
            delay(2000)
            progressDialog?.dismiss()

        }

    }


    fun showConfirmationDialog(context: Context) {


        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setMessage("Device Connected Successfuly ")
            .setCancelable(false)
            .setPositiveButton("Yes") { di, _ ->
                di.dismiss()
            }


        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    private fun loadPairedDevices() {

        // Retrieve paired devices from SharedPreferences
        val json = sharedPreferences.getString(PAIRED_DEVICES_KEY, null)
        // TypeToken keeps the List<BluetoothDeviceModel> element type, which Gson needs to build
        // the right objects.
        val type = object : TypeToken<List<BluetoothDeviceModel>>() {}.type
        // When nothing is saved, json is null, Gson returns null, and the list is left as it was.
        Gson().fromJson<List<BluetoothDeviceModel>>(json, type)?.let {
            pairedDevices.addAll(it)
        }


    }



    // Save paired devices to SharedPreferences
    private fun savePairedDevices() {
        val json = Gson().toJson(pairedDevices)
        // apply() updates the preferences in memory at once and writes the file in the background.
        sharedPreferences.edit().putString(PAIRED_DEVICES_KEY, json).apply()
    }

    // Add a device to the saved paired devices if it is not there yet
    private fun addToPairedDevices(device: BluetoothDeviceModel) {
        // Duplicates are judged by isDevicePaired, which relies on BluetoothDeviceModel's equals.
        if (!isDevicePaired(device)) {
            pairedDevices.add(device)
            savePairedDevices()
        }
    }
    /**
     * Removes the entries with the device's address (the receiver may have saved it under another
     * name), and saves even when nothing was removed.
     */
    private fun removeFromPairedDevices(device: BluetoothDeviceModel) {
        pairedDevices.removeAll { it.deviceAddress == device.deviceAddress }

            // Tells the adapter to redraw after the removal.
            adapter?.notifyDataSetChanged()


        savePairedDevices()
    }

    // Check if a device is already paired
    private fun isDevicePaired(device: BluetoothDeviceModel): Boolean {
        // Uses contains, so the result follows BluetoothDeviceModel's equals.
        return pairedDevices.contains(device)
    }
    

    /**
     * Registered on the activity, because onDestroy unregisters it from the activity, and the two
     * must match.
     */
    private fun  registerBondStateReceiver() {

        val filter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)

        activity.registerReceiver(bondStateReceiver, filter)


    }

    /**
     * Receives bond changes of every device, not only the ones tapped here. Pairing done from
     * system settings while this fragment exists is saved too.
     */
    private val bondStateReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                // A missing state gives BluetoothDevice.ERROR, which matches no branch.
                // BOND_BONDING is not handled either, so only the final states act.
                val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)

                    // Handle bond state changes
                    when (bondState) {

                        // On bonding: the view model is updated, the pairing dialog is swapped for
                        // the two-second success dialog, and the device is added to the saved
                        // list.
                        BluetoothDevice.BOND_BONDED -> {
                            if (!isAdded) return@onReceive // Fragment is not attached to an activity

                            viewModel.updateIsBonded(true)
                            dismissProgressDialog()
                            successDialogue()
                            // The permission request does not wait for an answer, so the code
                            // below runs in either case.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S  &&  ContextCompat.checkSelfPermission(
                                    context,
                                    BLUETOOTH_CONNECT
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                // Request permission from the user
                                requireActivity().requestPermissions(
                                    arrayOf<String>(BLUETOOTH_CONNECT

                                    ),
                                    12223
                                )

                            }

                            // A null name becomes an empty string in the saved model.
                            val deviceName = device?.name ?: ""
                            // Bonding completed successfully
                            addToPairedDevices(BluetoothDeviceModel(deviceName, device!!.address  ) )
                            // Tells the adapter to redraw after the saved list changes.
                            adapter?.notifyDataSetChanged()

                        }

                        // Arrives both after a bond is removed and after pairing fails, so the
                        // same "Device Not Paired" toast shows in both cases.
                        BluetoothDevice.BOND_NONE -> {


                            if (!isAdded) return@onReceive // Fragment is not attached to an activity

                            Toast.makeText(activity, "Device Not Paired ", Toast.LENGTH_SHORT).show()
                            viewModel.updateIsBonded(false)

                            if (isAdded) {
                                // Both the pairing dialog and, when it is showing, the success
                                // dialog are closed.
                                dismissProgressDialog()
                                if (progressDialog != null && progressDialog!!.isShowing) {

                                    progressDialog?.dismiss()

                                }
                            }

                        }
                    }
                }

        }
    }




}
