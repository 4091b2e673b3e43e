/*
 * Runs the app's home screen: a drawer menu, feature cards, two switches and a banner ad, with
 * navigation gated on Bluetooth and location permissions. Every start calls
 * checkAndRequestPermissions and then checkBT. A card click goes through handleButtonClick, which
 * either navigates at once or stores the destination in pendingActionId until a result with
 * request code 22222 reports every permission granted. checkBT leads through
 * handleBluetoothAdapter, and the enable-Bluetooth launcher, to handleBluetoothResult; when
 * permissions are granted but GPS is off, both paths end by asking for location settings. One
 * interstitial is kept in the companion object, loaded here and shown by
 * showFragInterstitialOnStop.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.ads.OpenApp
import com.dorrizo.bluetooth.autoconnect.btfinder.ads.loadAdmobInterstitial
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentMainBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.logEvent
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.shareApp
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
    /**
     * Assigned in onCreateView; every click listener and the ad setup reach the views through it,
     * so none of them may run before inflation.
     */
    lateinit var binding: FragmentMainBinding
    /**
     * Stores the Bluetooth-log switch state and the Bluetooth on/off state through its
     * shared-preference helpers.
     */
    val viewModel: BluetoothViewModel by viewModels()
    var counter = 0
    var permanentlyDenied = false
    /**
     * Its callback calls checkBT again only when BLUETOOTH_CONNECT is granted; a denial ends the
     * flow silently.
     */
    private lateinit var requestBluetoothPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Launches the system enable-Bluetooth request; its ActivityResult is handled by
     * handleBluetoothResult.
     */
    private lateinit var enableBtLauncher: ActivityResultLauncher<Intent>
    /**
     * Navigation action id saved while permissions are missing; it is navigated to and cleared
     * when a later check finds everything granted.
     */
    private var pendingActionId: Int? = null
    /**
     * Set while an interstitial request is in flight, so repeated calls to loadFragInterstitialAd
     * cannot start a second request.
     */
    private var adIsLoading = false
    /**
     * Compared against the activity result code in handleBluetoothResult, where a code of 1 only
     * triggers lazy initialisation of bluetoothAdapter.
     */
    private val REQUEST_ENABLE_BT = 1
    private val PERMISSION_REQUEST_ALL = 123
    lateinit var togle: ActionBarDrawerToggle
    private var permissionRationaleShown = false
    private var locationPermissionRequested = false
    lateinit var builder: Notification.Builder
    lateinit var notificationManager: NotificationManager
    /**
     * Request code handed to startResolutionForResult when the location-settings check can be
     * resolved by a system dialog.
     */
    private val REQUEST_CHECK_SETTINGS = 1001
    private var sharedPrefrence : SharedPreferences? = null
    /**
     * Built in code in onCreateView and added to adFrame; loadBanner sizes it from that frame.
     */
    private lateinit var adView: AdView


    companion object {
        /**
         * Held in the companion so the ad outlives this fragment instance; it is set by
         * loadFragInterstitialAd and set back to null on show, on dismissal or on load failure.
         */
        var fragInterstitialAd: InterstitialAd? = null

        /**
         * Screens call this as they stop. The shared interstitial shows only while the app stays in
         * the foreground, not as it leaves, and is cleared as it is shown, since it shows once.
         */
        fun showFragInterstitialOnStop(activity: FragmentActivity) {
            if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
            fragInterstitialAd?.also { fragInterstitialAd = null }?.show(activity)
        }
    }

    /**
     * Both launchers are registered here because the Activity Result API requires registration
     * before the fragment reaches STARTED, and onStart already calls checkBT, which may launch
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(requireContext(), "mainFragment", "mainFragment started  ")


        Log.e("permission", "onCreate MainFragment: ")

        requestBluetoothPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    checkBT()
                }
            }
        sharedPrefrence = requireContext().getSharedPreferences("BluetoothSettingPref", Context.MODE_PRIVATE)

        // Registering the launcher for enabling Bluetooth
        enableBtLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleBluetoothResult(result)
        }
    }

    /**
     * Returns true only when every permission in the list is granted; API 31 and above need
     * BLUETOOTH_CONNECT, BLUETOOTH_SCAN and ACCESS_FINE_LOCATION, while older versions need fine
     * location alone.
     */
    private fun arePermissionsGranted(): Boolean {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

        return permissions.all {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Shows the exit confirmation instead of leaving straight away.
     */
    fun onBackPressed() {
        showExitDialog()
    }

    private var bluetoothManager: BluetoothManager? = null


    //<----------------check for bluetooth----------------------->
    private lateinit var bluetoothAdapter: BluetoothAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        binding = FragmentMainBinding.inflate(layoutInflater)


        // bluetoothAdapter is assigned only when the device has an adapter; otherwise the lateinit
        // stays unset, and handleBluetoothResult checks for that case.
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            // Device doesn't support Bluetooth
            showBluetoothNotSupportedDialog(requireContext())

        } else {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        }


        // During onCreateView the frame has not been laid out, so its width is 0 and getAdSize
        // falls back to the full screen width.
        adView = AdView(requireContext())
        binding.adFrame.addView(adView)
        loadBanner()
        // Starts loading an interstitial so it can be ready for showFragInterstitialOnStop; the
        // call does nothing if one is already loaded or loading.
        loadFragInterstitialAd()


        notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        // Drawer

        togle = ActionBarDrawerToggle(
            activity,
            binding.bluetoothDrawer,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )


        binding.bluetoothDrawer.addDrawerListener(togle)

        // Brings the toggle's indicator in line with whether the drawer is open or closed.
        togle.syncState()

        // A null tint list shows the menu icons in their own colours instead of the default tint.
        binding.navView.itemIconTintList = null


        binding.hamburgerIcon.setOnClickListener {
            binding.bluetoothDrawer.openDrawer(GravityCompat.START)

        }

        // Whatever the item, the drawer is closed once more after the when; the language branch
        // relies on that call, because it only navigates.
        binding.navView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.shareApp -> {
                    requireContext().shareApp()
                    binding.bluetoothDrawer.closeDrawers()
                }

                R.id.language -> {
                    // Handle language item click
                    findNavController().navigate(R.id.action_mainFragment_to_languageScreen)

                }

                R.id.moreApps -> {
                    val intent = Intent(Intent.ACTION_VIEW)

                    intent.data =
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")

                    startActivity(intent)
                    binding.bluetoothDrawer.closeDrawers()
                }

                R.id.privacy -> {
                    val url =
                        "https://studio.example/privacy-policy.html"
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                    binding.bluetoothDrawer.closeDrawers()
                }

                R.id.ratus -> {
                    rateUsDialogue()
                    binding.bluetoothDrawer.closeDrawers()
                }
            }
            binding.bluetoothDrawer.closeDrawers()
            // Returning true marks the selection as handled.
            true
        }




        // Each permission-gated card follows the same pattern: if any required permission is
        // denied without rationale, the user is sent to app settings; otherwise handleButtonClick
        // decides between navigating now and deferring.
        binding.settingIcon.setOnClickListener {
            if (arePermissionsPermanentlyDenied()) {
                showPermissionSettingsDialog()
            } else {
                handleButtonClick(R.id.action_mainFragment_to_settingFragment)
            }

        }

        binding.findDeviceCard.setOnClickListener {
            if (arePermissionsPermanentlyDenied()) {
                showPermissionSettingsDialog()
            } else {
                handleButtonClick(R.id.action_mainFragment_to_findDeviceFragment)
            }
        }

        binding.pairedDeviceCard.setOnClickListener {
            if (arePermissionsPermanentlyDenied()) {
                showPermissionSettingsDialog()
            } else {
                handleButtonClick(R.id.action_mainFragment_to_pairedDeviceFragment)
            }
        }

        binding.nearByDeviceCard.setOnClickListener {
            if (arePermissionsPermanentlyDenied()) {
                showPermissionSettingsDialog()
            } else {
                handleButtonClick(R.id.action_mainFragment_to_nearByDeviceFragment)
            }
        }

        binding.batteryCard.setOnClickListener {
            if (arePermissionsPermanentlyDenied()) {
                showPermissionSettingsDialog()
            } else {
                handleButtonClick(R.id.action_mainFragment_to_batteryFragment)
            }
        }

        binding.equilizerCard.setOnClickListener {
            if (arePermissionsPermanentlyDenied()) {
                showPermissionSettingsDialog()
            } else {
                handleButtonClick(R.id.action_mainFragment_to_equalizerFragment)
            }
        }

        // Speed test is the one card that navigates without any permission or Bluetooth check.
        binding.speedTestCard.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_testNetworkSpeed)
        }


        val context = context ?: return null // Ensure context is not null
        val isBluetoothLogEnabled = viewModel.bluetoothLogsGetShared(context)
        val bluetoothLogSwitch = binding.bluetoothLogSwitch
        // The saved state is applied before the listener is attached, so setting the initial value
        // does not write it back through the view model.
        bluetoothLogSwitch.isChecked = isBluetoothLogEnabled
        binding.bluetoothLogSwitch.setOnCheckedChangeListener { _, isChecked ->
            val context = this@MainFragment.context ?: requireContext()
            viewModel.bluetoothLogsPutShared(context, isChecked)

        }
        // Without notification permission this asks for it under code 22222, the same code as the
        // Bluetooth permissions, so its result also reaches the pendingActionId branch in
        // onRequestPermissionsResult.
        binding.bluetoothFirewallSwitch.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    22222
                )

            } else {

                val intent = Intent(requireContext(), MainActivity::class.java)
                // From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is added
                // there; older versions take FLAG_UPDATE_CURRENT alone.
                val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    PendingIntent.getActivity(
                        requireContext(),
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )

                } else {
                    PendingIntent.getActivity(
                        requireContext(),
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }

                val notificationManagerCompat = NotificationManagerCompat.from(requireContext())

                val channelID = "com.dorrizo.appLocker"

                // On API 26 and above a notification needs a channel; creating a channel that
                // already exists with the same id does not make a duplicate, so repeated taps are
                // harmless.
                val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        channelID, "bluetooth", NotificationManager.IMPORTANCE_HIGH
                    )
                    notificationManagerCompat.createNotificationChannel(channel)
                    Notification.Builder(requireContext(), channelID)
                        .setSmallIcon(R.drawable.ic_bluetooth).setLargeIcon(
                            BitmapFactory.decodeResource(
                                resources, R.drawable.ic_bluetooth
                            )
                        ).setContentText("Secure Bluetooth Functionality and Connectivity")
                        .setContentIntent(pendingIntent)
                } else {
                    Notification.Builder(requireContext())
                        .setSmallIcon(R.drawable.ic_bluetooth)
                        .setLargeIcon(
                            BitmapFactory.decodeResource(
                                resources, R.drawable.ic_bluetooth
                            )
                        )
                        .setContentIntent(pendingIntent)
                }


                // Posting under the fixed id 111 replaces any earlier notification from this
                // switch instead of stacking a new one.
                notificationManagerCompat.notify(111, builder.build())

            }

        }
        binding.showLogCl.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_showLogScreen)
        }


// this is the return of my onCreateView method
        return binding.root
    }

    /**
     * rate is captured by both listeners: the rating bar writes it and the submit button reads it,
     * so the value used is the last rating set before the tap.
     */
    fun rateUsDialogue() {
        var rate = 0f // Initialize rate outside the listener

        val context = context ?: return // Ensure the context is not null

        val builder = AlertDialog.Builder(context,R.style.CustomAlertDialog)
        val alertDialog = builder.create()

        val view = layoutInflater.inflate(R.layout.rate_us_dailogue, null)

        val ratBarStar = view.findViewById<RatingBar>(R.id.ratingBar)
        val button = view.findViewById<Button>(R.id.btnSubmit)

        alertDialog.setView(view)

        ratBarStar.setOnRatingBarChangeListener { _, rating, _ ->
            rate = rating // Update the rate variable when the rating changes
        }
        button.setOnClickListener {
            // Ratings 0 to 4 only show a toast and close; 5 opens the store listing built from
            // this package name, and any other value, such as a half step like 4.5, just closes
            // the dialog.
            when (rate) {
                0f -> {
                    val context = this@MainFragment.context ?: return@setOnClickListener
                    Toast.makeText(context, "Rate Us Please", Toast.LENGTH_SHORT).show()
                    alertDialog.dismiss()
                }

                1f -> {
                    val context = this@MainFragment.context ?: return@setOnClickListener
                    Toast.makeText(context, "Rate Us Please", Toast.LENGTH_SHORT).show()
                    alertDialog.dismiss()
                }


                2f -> {
                    val context = this@MainFragment.context ?: return@setOnClickListener
                    Toast.makeText(context, "Rate Us Please", Toast.LENGTH_SHORT).show()
                    alertDialog.dismiss()
                }

                3f -> {
                    val context = this@MainFragment.context ?: return@setOnClickListener
                    Toast.makeText(context, "Rate Us Please", Toast.LENGTH_SHORT).show()
                    alertDialog.dismiss()
                }

                4f -> {
                    val context = this@MainFragment.context ?: return@setOnClickListener
                    Toast.makeText(context, "Rate Us Please", Toast.LENGTH_SHORT).show()
                    alertDialog.dismiss()
                }

                5f -> {
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=${this@MainFragment.context?.packageName}")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                    alertDialog.dismiss()
                }

                else -> {
                    alertDialog.dismiss()
                }
            }
        }
        // Touches outside the dialog do not close it, so the user has to tap submit (or press
        // back) to close it.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }


    /**
     * A new request starts only when no ad is loading and none is held; the first callback
     * receives the loaded ad and the second handles failure, and both clear adIsLoading.
     */
    fun loadFragInterstitialAd() {
        // Use an activity context to load the interstitial ad.
        if (!adIsLoading && fragInterstitialAd == null) {
            adIsLoading = true
            activity?.let {
                var interstialID = getString(R.string.INTERSTITIAL_AD_ID)

                loadAdmobInterstitial(it,
                    interstialID, {
                        adIsLoading = false
                        fragInterstitialAd = it
                        fragInterstitialAd!!.setFullScreenContentCallback(object :
                            FullScreenContentCallback() {
                            // After dismissal the used ad is dropped, the OpenApp flag is reset,
                            // and the next ad is requested at once, so one stays ready for the
                            // next stop.
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                fragInterstitialAd = null
                                OpenApp.isInterstitialShowing = false
                                loadFragInterstitialAd()
                            }


                            override fun onAdImpression() {
                                super.onAdImpression()

                            }
                        })
                    }, {
                        adIsLoading = false
                        fragInterstitialAd = null
                    })


            }


        }

    }

    fun showBluetoothNotSupportedDialog(context: Context) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle("Bluetooth Not Supported")
        builder.setMessage("Bluetooth doesn't support on this device")
        builder.setPositiveButton("OK") { dialog, _ ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * On API 31 and above, reading adapter state needs BLUETOOTH_CONNECT; if it is missing, the
     * permission launcher is used, and its callback re-enters this method once the permission is
     * granted.
     */
    fun checkBT() {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null) {
            showBluetoothNotSupportedDialog(requireContext())
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12 and above
            // Check if BLUETOOTH_CONNECT permission is granted
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // We have BLUETOOTH_CONNECT permission, proceed with checking Bluetooth status
                handleBluetoothAdapter(bluetoothAdapter)
            } else {
                // BLUETOOTH_CONNECT permission not granted, request it
                requestBluetoothPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
            }
        } else {
            // For Android versions below 12
            handleBluetoothAdapter(bluetoothAdapter)
        }
    }

    /**
     * The adapter is taken from the system BluetoothManager when available, falling back to the
     * one passed in. A disabled adapter triggers the enable request, and the rest of that flow
     * continues in handleBluetoothResult; an enabled one goes straight to the GPS check.
     */
    private fun handleBluetoothAdapter(bluetoothAdapter: BluetoothAdapter) {
        // Check if the Bluetooth adapter is enabled
        val bluetoothManager =
            context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val bluetoothAdapter = bluetoothManager?.adapter ?: bluetoothAdapter

        if (!bluetoothAdapter.isEnabled) {
            // Bluetooth is not enabled, request to enable it
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            enableBtLauncher.launch(enableBtIntent)
        } else {
            if (arePermissionsGranted() && !isGpsEnabled()) {

                checkLocationSettings()
            }
        }


    }


    /**
     * For RESULT_OK the adapter state is saved and the GPS check runs, exactly as
     * handleBluetoothAdapter does for an adapter that is already on. Any other code, including a
     * cancel, only saves the current isEnabled value. If the device never had an adapter, a toast
     * is shown instead.
     */
    fun handleBluetoothResult(result: ActivityResult) {
        when (result.resultCode) {
            REQUEST_ENABLE_BT -> {
                if (!::bluetoothAdapter.isInitialized) {
                    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                }
            }
        }

        if (::bluetoothAdapter.isInitialized) {
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // User enabled Bluetooth
                    viewModel.bluetoothOnOFPutShared(requireContext(), bluetoothAdapter.isEnabled)
                    if (arePermissionsGranted() && !isGpsEnabled()) {

                        checkLocationSettings()
                    }


                }


                else -> {
                    viewModel.bluetoothOnOFPutShared(requireContext(), bluetoothAdapter.isEnabled)

                }
            }
        } else {
            // Show a message indicating bluetoothAdapter is not initialized
            Toast.makeText(
                requireContext(),
                "Bluetooth adapter is not initialized",
                Toast.LENGTH_LONG
            ).show()
        }

    }



    /**
     * Opens the system location settings on Yes; No only closes the dialog, and back cannot cancel
     * it.
     */
    private fun showEnableGpsDialog() {
        // Show a dialog to the user asking them to enable GPS
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setCancelable(false).setMessage(R.string.Gps_message)
            .setPositiveButton("Yes") { dialog, id ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }.setNegativeButton("No", null)
        val alertDialog = builder.create()
        // Button colours can only be set once the dialog is shown, because getButton returns the
        // buttons only after that.
        alertDialog.setOnShowListener { dialog ->
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.darkAppColor
                )
            )
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.darkAppColor
                )
            )
        }
        alertDialog.show()
    }

    /**
     * Asks Play services whether current settings meet a high-accuracy request: a 10 000 ms
     * interval, updates no faster than 500 ms and at most 100 ms of batching delay. Success needs
     * no action; a resolvable failure shows the system dialog to turn location on.
     */
    private fun checkLocationSettings() {
        Timber.d("Checking location settings")

        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY, 10000
        ).setWaitForAccurateLocation(false).setMinUpdateIntervalMillis(500L)
            .setMaxUpdateDelayMillis(100L).build()

        val builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val client: SettingsClient = LocationServices.getSettingsClient(requireActivity())

        // Check location settings
        client.checkLocationSettings(builder.build())
            .addOnSuccessListener(requireActivity()) { locationSettingsResponse ->
                // Location settings are satisfied
            }.addOnFailureListener(requireActivity()) { e ->
                if (e is ResolvableApiException) {
                    try {
                        // Show the settings dialog to the user
                        e.startResolutionForResult(requireActivity(), REQUEST_CHECK_SETTINGS)

                    } catch (sendEx: IntentSender.SendIntentException) {
                        Timber.d(sendEx.message)

                    }
                }
            }


    }


    /**
     * Width comes from the frame, or from the screen if the frame is not measured yet, and is
     * converted from pixels to dp. Example: 1080 px at density 2.75 gives (1080 / 2.75).toInt() =
     * 392 dp, which is passed to the anchored adaptive banner size.
     */
    private fun getAdSize(activity: Activity, layout: FrameLayout): AdSize {


        // Determine the screen width (less decorations) to use for the ad width.
        val display: Display = activity.getWindowManager().getDefaultDisplay()
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var width = layout.width.toFloat()
        if (width == 0f) {
            width = outMetrics.widthPixels.toFloat()
        }
        val adWidth: Int
        // Get adaptive ad size and return for setting on the ad view.
        adWidth = (width / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)


    }
    /**
     * The ad size must be set before loadAd, and getAdSize needs the activity and adFrame, so this
     * can run only after the binding exists.
     */
    private fun loadBanner() {
        logEvent(requireContext(), "mainFragment", "mainFragment Bannner ad Loaded   ")
        adView.adUnitId = getString(R.string.MY_SCAN_BANNER_AD_ID)
        adView.setAdSize(getAdSize(requireActivity(), binding.adFrame))
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    /**
     * Checks only the GPS provider, so a device that offers network location alone still counts as
     * off.
     */
    private fun isGpsEnabled(): Boolean {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun showExitDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        builder.setTitle("Exit")
        builder.setMessage("Are you sure you want to exit?")
        builder.setPositiveButton("Yes") { dialog, _ ->
            dialog.dismiss()
            requireActivity().finish()
        }
        builder.setNegativeButton("No") { dialog, _ ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Results under code 22222 come from the Bluetooth/location request and from the firewall
     * switch's notification request; code 33333 is the separate notification request made on API
     * 33 and above.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 22222) {
            // Handle permanent denial
            val permanentlyDenied = permissions.zip(grantResults.toList()).filter {
                it.second == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), it.first
                )
            }.map { it.first }

            if (permanentlyDenied.isNotEmpty()) {
                showPermissionSettingsDialog()
            } else if (!grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                Toast.makeText(requireContext(), "Permissions not granted", Toast.LENGTH_SHORT)
                    .show()
            }

            // Navigate to pending destination if all permissions are granted
            val allGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (allGranted) {
                pendingActionId?.let {
                    findNavController().navigate(it)
                    pendingActionId = null
                }
            }
        }

        if (requestCode == 33333) {
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    requireContext(), "Notification permission not granted", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Sends the user to this app's details page in system settings, the only place to grant a
     * permission that can no longer be requested.
     */
    fun showPermissionSettingsDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        builder.setTitle("Permission Required")
        builder.setMessage("This app requires additional permissions to function properly. You can grant them in the app settings.")
        builder.setPositiveButton("Go to Settings") { dialog, _ ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * True if any required permission is denied and no rationale should be shown.
     * shouldShowRequestPermissionRationale also returns false for a permission that has never been
     * requested, so such a permission counts here too.
     */
    fun arePermissionsPermanentlyDenied(): Boolean {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

        val permanentlyDenied = permissions.filter {
            ContextCompat.checkSelfPermission(
                requireContext(), it
            ) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), it
            )
        }

        return permanentlyDenied.isNotEmpty()
    }

    /**
     * Runs on every start, including a return from a child screen or from settings, so permission
     * and Bluetooth checks are repeated each time.
     */
    override fun onStart() {
        super.onStart()
        // Initial permission check
        checkAndRequestPermissions()
        checkBT()
    }

    /**
     * Requests only the missing permissions under code 22222; when none are missing, it completes
     * any deferred navigation right away. On API 33 and above, the notification permission is
     * requested separately under code 33333.
     */
    private fun checkAndRequestPermissions() {

        if (BluetoothAdapter.getDefaultAdapter() == null) {
            // Device doesn't support Bluetooth
            showBluetoothNotSupportedDialog(requireContext())

        } else {
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } else {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }

            val permissionsToRequest = permissions.filter {
                ContextCompat.checkSelfPermission(
                    requireContext(), it
                ) != PackageManager.PERMISSION_GRANTED
            }

            if (permissionsToRequest.isNotEmpty()) {
                requestPermissions(permissionsToRequest)
            } else {
                pendingActionId?.let {
                    findNavController().navigate(it)
                    pendingActionId = null
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // For Android 13 and above, also request POST_NOTIFICATIONS permission
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        33333
                    )
                }

            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Requests go through the host activity with code 22222, which is the code
     * onRequestPermissionsResult matches for navigation.
     */
    private fun requestPermissions(permissionsToRequest: List<String>) {
        ActivityCompat.requestPermissions(
            requireActivity(), permissionsToRequest.toTypedArray(), 22222
        )
    }




    override fun onDestroy() {
        super.onDestroy()

    }


    /**
     * checkBT runs first on every tap, so Bluetooth may be offered for enabling even while
     * navigation is deferred. Without full permissions, the destination waits in pendingActionId
     * until a later check finds everything granted.
     */
    fun handleButtonClick(actionId: Int) {
        checkBT()
        if (arePermissionsGranted()) {
            findNavController().navigate(actionId)
        } else {
            pendingActionId = actionId
            checkAndRequestPermissions()
        }
    }


}
