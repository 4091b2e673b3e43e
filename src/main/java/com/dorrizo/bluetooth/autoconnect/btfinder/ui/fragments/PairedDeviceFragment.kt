/*
 * Lists the phone's bonded Bluetooth devices and lets the user unpair one from the list. On view
 * creation it reads the adapter's bonded set (only while BLUETOOTH_CONNECT is held), reverses it
 * into the set given to PairedDeviceAdapter, and wires the refresh and back buttons. An item click
 * from the adapter calls removeBond after a 5 s delay, drops the device from a JSON list kept in
 * SharedPreferences, and opens a non-cancelable dialog. The bond-state receiver registered in
 * onCreate dismisses that dialog, or a 90 s job does. onCreate must run before onViewCreated,
 * because the Bluetooth adapter and preferences it sets are lateinit.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.PackageManager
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.adapters.PairedDeviceAdapter
import com.dorrizo.bluetooth.autoconnect.btfinder.ads.loadAdmobBanner
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentPairedDeviceBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.hasBluetoothConnectPermissions
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.requestPermission
import com.dorrizo.bluetooth.autoconnect.btfinder.models.BluetoothDeviceModel
import com.dorrizo.bluetooth.autoconnect.btfinder.reciever.BluetoothReciever
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel
import com.google.android.gms.ads.AdView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.lang.reflect.Method

/**
 * Gets item clicks from PairedDeviceAdapter through equalizerItemClick; the fragment passes itself
 * as the listener when it builds the adapter.
 */
class PairedDeviceFragment : Hilt_PairedDeviceFragment(), PairedDeviceAdapter.EqaulizerItemClickListener {
    /**
     * Set in onAttach; both receivers are unregistered through this Activity.
     */
    private lateinit var pairedFragmentContext: Activity
    lateinit var recieverBl : BluetoothReciever
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * In-memory copy of the JSON list stored under "paired_devices": loadPairedDevices fills it
     * and savePairedDevices writes it back. It is separate from the bonded set the RecyclerView
     * shows.
     */
    private val pairedDevices = mutableListOf<BluetoothDeviceModel>()


    /**
     * Null before onCreateView and after onDestroyView, so delayed coroutines reach views through
     * ?. and do nothing once the view is gone.
     */
    var binding:FragmentPairedDeviceBinding?=null
    private var pairedAdapter: PairedDeviceAdapter? = null
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private val viewModel: BluetoothViewModel by viewModels()
    private val REQUEST_CHECK_SETTINGS: Int = 1001
    private var bluetoothManager: BluetoothManager? = null

    private var isReceiverRegistered = false  // Track receiver status
    private var progressDialog: AlertDialog? = null
    /**
     * Holds the 90 s timeout of the current dialog, so a real bond-state result can cancel it
     * before the timeout toast appears.
     */
    private var progressTimeoutJob: Job? = null
    /**
     * Lives from onCreate to onDestroy, so it outlives each view. BOND_BONDED and BOND_NONE end
     * the wait the same way; BOND_BONDING and the ERROR default take no action.
     */
    private val bondStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                    when (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)) {
                        BluetoothDevice.BOND_BONDED -> {
                            if (!isAdded) return // Exit if fragment not attached
                            dismissProgressDialog()
                        }
                        BluetoothDevice.BOND_NONE -> {
                            if (!isAdded) return // Exit if fragment not attached
                            dismissProgressDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * requireContext() is the host Activity that onAttach stored, which is why onDestroy can
     * unregister this receiver through pairedFragmentContext.
     */
    private fun registerBondStateReceiver() {
        val intentFilter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        requireContext().registerReceiver(bondStateReceiver, intentFilter)
    }
    /**
     * Runs no scan. It hides the list behind the progress bar for 3 s, then restores it and shows
     * the size of the set it was given. For example, a set of 2 devices ends with "2 Paired
     * Device".
     */
    fun startDeviceSearch(deviceSet: Set<BluetoothDevice>){
        binding?.pairedDevicesRv?.setVisibility(View.GONE)
        binding?.pairedProgress?.setVisibility(View.VISIBLE)
        binding?.searchDeviceText?.setText("Searching for Device")
        // lifecycleScope follows the fragment, not its view, so the 3 s job can outlive the view;
        // the ?. calls on binding then skip.
        lifecycleScope.launch {
            delay(3000)
            binding?.pairedDevicesRv?.setVisibility(View.VISIBLE)
            binding?.pairedProgress?.setVisibility(View.GONE)
            binding?.searchDeviceText?.setText(deviceSet.size.toString() + " Paired Device")
        }

    }

    /**
     * Builds the dialog from progress_layout with the message in title_text. Because it cannot be
     * cancelled, it closes only through dismissProgressDialog, the timeout below, or onDestroy.
     */
    private fun showProgressDialog(message: String) {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.progress_layout, null)

        val titleText = dialogView.findViewById<TextView>(R.id.title_text)
        titleText.text = message

        builder.setView(dialogView)
        builder.setCancelable(false)

        progressDialog = builder.create()
        progressDialog?.show()
        progressTimeoutJob = lifecycleScope.launch {
            // 90000 ms is 90 s. The dialog is not cancelable, so this is the fallback dismissal
            // when no bond-state broadcast arrives; dismissProgressDialog cancels it.
            delay(90000)
            progressDialog?.dismiss()

            context?.let {
                Toast.makeText(it, "Pairing timeout", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Shared exit for both final bond states. Cancelling the job stops the timeout from dismissing
     * a later dialog or showing its toast.
     */
    private fun dismissProgressDialog() {
        if (!isAdded) return // Prevents function execution if fragment is detached
        progressDialog?.dismiss()
        progressTimeoutJob?.cancel()
    }

    private lateinit var adView: AdView
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context must be an Activity
        if (context is Activity) {
            pairedFragmentContext = context
        } else {
            throw IllegalStateException("The hosting activity must be an instance of YourActivity")
        }
    }
    /**
     * Registers the bond receiver first, then sets up the Bluetooth adapter and preferences that
     * onViewCreated and item clicks use. When GPS is off, it asks Play services whether location
     * settings need a change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBondStateReceiver()
        adView = AdView(requireContext())
        recieverBl = BluetoothReciever(viewModel)
        val context = context ?: return
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        this@PairedDeviceFragment.bluetoothManager = bluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
        sharedPreferences = requireContext().getSharedPreferences("PairedDevicePrefrence", Context.MODE_PRIVATE)
        if (!isGpsEnabled()) {
            checkLocationSettings()
        }

    }
/**
 * Clears the flag after trying, so a second call does nothing. An IllegalArgumentException from a
 * receiver that is not registered is swallowed.
 */
private  fun unregisterReceiverIfNeeded() {
        if (isReceiverRegistered) {
            try {
                pairedFragmentContext.unregisterReceiver(recieverBl)
            } catch (e: IllegalArgumentException) {
                // Already unregistered, safe to ignore
            }
            isReceiverRegistered = false
        }
    }
    /**
     * Only checks the device settings against a high-accuracy request with a 10 000 ms interval;
     * no location updates are requested. Success needs no action, and failure goes to
     * onGpsSettingsFailure.
     */
    private fun checkLocationSettings(){
        Timber.d("Checking location settings")
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY,10000)
            .setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(500)
            .setMaxUpdateDelayMillis(100)
            .build()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(requireActivity())
        val task = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener(requireActivity()) { }
            .addOnFailureListener(requireActivity()) { onGpsSettingsFailure(it) }
    }
    /**
     * Looks at the GPS provider only, so a device that has only network location on still goes
     * through checkLocationSettings.
     */
    private fun isGpsEnabled(): Boolean {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
    /**
     * Codes that tag permission requests. The requests go through requireActivity(), so their
     * results arrive at the Activity, not this fragment.
     */
    companion object {
        private const val REQUEST_BLUETOOTH_SCAN_PERMISSION: Int = 1001
        private const val REQUEST_BLUETOOTH_SCAN_ADVERTISE: Int = 1002
        const val REQUEST_BLUETOOTH_OLD_PERMISSIONS: Int = 1003

    }
 /**
  * Only a ResolvableApiException can open the system dialog that turns location on; other failures
  * are dropped. The answer comes back to the Activity with REQUEST_CHECK_SETTINGS.
  */
 private  fun onGpsSettingsFailure(e: Exception) {
        if (e is ResolvableApiException) {
            try {
                e.startResolutionForResult(requireActivity(), REQUEST_CHECK_SETTINGS)
            } catch (sendEx: IntentSender.SendIntentException) {
                Timber.d(sendEx.message)
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The AdView made in onCreate is added to each new view's frame, so it leaves this one.
        binding?.adFrame?.removeView(adView)
        // Clearing binding makes pending coroutines skip the old views instead of touching them.
        this.binding = null
        unregisterReceiverIfNeeded()
    }
    /**
     * Pairs with registerBondStateReceiver in onCreate. The dialog is dismissed here as well
     * because lifecycleScope is cancelled at destroy, which ends the 90 s job before it can
     * dismiss the dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
        try {
            pairedFragmentContext.unregisterReceiver(bondStateReceiver)
        } catch (e: IllegalArgumentException) {
            // Already unregistered, safe to ignore
        }
    }
    private  fun popBack(view: View?) {
        findNavController().popBackStack()
    }
    override fun onStop() {
        super.onStop()
        // The shared interstitial is shown when this fragment stops while the app stays in the
        // foreground, as long as MainFragment holds one; it is cleared as it is shown.
        if (MainFragment.fragInterstitialAd != null) {
            MainFragment.showFragInterstitialOnStop(requireActivity())
        }

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with the fragment's own inflater and no parent. The banner is loaded into
        // adFrame here, and onViewCreated then adds the AdView made in onCreate to the same frame.
        this.binding = FragmentPairedDeviceBinding.inflate(layoutInflater)
        activity?.let {
            loadAdmobBanner(it, binding!!.adFrame)
        }
        return this@PairedDeviceFragment.binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs sharedPreferences from onCreate, so it cannot run before onCreate.
        loadPairedDevices()
        binding?.adFrame?.addView(adView)

        // On API 31 and later, the two runtime Bluetooth permissions are asked for separately,
        // each with its own code. Earlier versions ask for BLUETOOTH and BLUETOOTH_ADMIN together
        // when either one is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(requireActivity(), arrayOf<String?>(Manifest.permission.BLUETOOTH_CONNECT), REQUEST_BLUETOOTH_SCAN_PERMISSION)
            }
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf<String?>(Manifest.permission.BLUETOOTH_ADVERTISE),
                    REQUEST_BLUETOOTH_SCAN_ADVERTISE
                )
            }
        } else {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(requireActivity(), arrayOf<String?>(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN),
                    REQUEST_BLUETOOTH_OLD_PERMISSIONS)
            }
        }

        // This is a snapshot of bonded devices taken once per view creation. The refresh button
        // below passes this same set, so its count does not re-query the adapter. On S and later
        // it stays empty until BLUETOOTH_CONNECT is granted (the read would throw); the screen
        // lists the devices when it is opened again.
        val pairDevices = if (requireContext().hasBluetoothConnectPermissions()) bluetoothAdapter.bondedDevices else emptySet()
        for (device in pairDevices) {
            Log.d("paired Devices", "for inside pairDevices: "+device.name + "    " +device.address + " ")
        }

        // mutableSetOf keeps insertion order, so the list shows the bonded set reversed: a set
        // iterated as A, B, C appears as C, B, A.
        val reversedPairDevices =  mutableSetOf<BluetoothDevice>()
        // With no devices the no-paired text is shown, but the label set further down overwrites
        // this text, so the screen ends on "0 Paired Devices".
        if (pairDevices.size==0){
            binding?.searchDeviceText?.setText(pairDevices.size.toString()+" Paired Device")
            binding?.noPairedText?.setVisibility(View.VISIBLE)
        }

        binding?.pairedDevicesRv?.setLayoutManager(LinearLayoutManager(requireContext()))
        for (device in pairDevices.reversed()) {
            Log.e("paired Devices", "for inside reversedPairDevices: "+device.name + "    " +device.address + " ")

            reversedPairDevices.add(device)
        }
        // On S and later without BLUETOOTH_CONNECT, this call also requests the permission and
        // returns null.
        val pairedDevices = getDevicesInOriginalOrder()
        pairedDevices?.toMutableList()


        pairedAdapter = PairedDeviceAdapter(requireContext(),reversedPairDevices,false,true,this@PairedDeviceFragment)
        binding?.pairedDevicesRv?.setAdapter(pairedAdapter)

        binding?.searchDeviceText?.let {
            it.setText(pairDevices.size.toString() + " Paired Devices" ?: "No Device Paired")
        }
        binding?.refreshBtn?.setOnClickListener { startDeviceSearch(pairDevices) }
        binding?.backIcon?.setOnClickListener { popBack(it) }
    }


   /**
    * Gson returns null for a null string (no saved key), and the null check below turns that into
    * an empty list.
    */
   private fun loadPairedDevices() {
        val pairedDevicesJson = sharedPreferences.getString("paired_devices", null)
        val gson = Gson()
        val type = object : TypeToken<List<BluetoothDeviceModel>>() {}.type
        val devices = gson.fromJson<List<BluetoothDeviceModel>>(pairedDevicesJson, type)

        // Clear existing list and add new devices
        pairedDevices.clear()
        if (devices != null) {
            pairedDevices.addAll(devices)
        }
    }

    /**
     * Matches by BluetoothDeviceModel equality, while removeFromPairedDevices matches by address
     * only.
     */
    private  fun isDevicePaired(device: BluetoothDeviceModel): Boolean {
        return pairedDevices.contains(device)
    }

    private  fun removeFromPairedDevices(device: BluetoothDeviceModel) {
        // This removes the entries with the device's address, whatever name they were saved
        // under. If none matches, the list is unchanged, but the adapter is still notified and
        // the list is still saved.
        pairedDevices.removeAll { it.deviceAddress == device.deviceAddress }
        pairedAdapter?.notifyDataSetChanged()
        savePairedDevices()
    }

   /**
    * apply() writes in the background; the in-memory list stays the source for later reads in this
    * fragment.
    */
   private  fun savePairedDevices() {
        val gson = Gson()
        val json = gson.toJson(pairedDevices)
        sharedPreferences.edit().putString("paired_devices", json).apply()
    }



    /**
     * The list update and the dialog happen at once, but the bond is removed only 5 s later. The
     * dialog then waits for the resulting bond-state broadcast. A null name or address is replaced
     * with a placeholder before the saved-list removal, so a null address matches only entries
     * saved under that placeholder.
     */
    override fun equalizerItemClick(pairedDevice: BluetoothDevice) {
        val name = pairedDevice.name ?: "Unknown Device"
        val address = pairedDevice.address ?: "Unknown Address"


        // Unpair the device using reflection
        lifecycleScope.launch {
            delay(5000)
            try {
                // removeBond is not part of the public BluetoothDevice API, so it is looked up by
                // name. Any failure is logged; then no bond-state change follows, and the 90 s
                // timeout closes the dialog.
                val method: Method = pairedDevice.javaClass.getMethod("removeBond")
                method.invoke(pairedDevice)
            } catch (e: Exception) {
                Log.e("Bluetooth", "Error removing bond", e)
            }
        }



        // The permission is requested through the requestPermission extension, and the steps below
        // run without waiting for the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT)
            != PackageManager.PERMISSION_GRANTED) {
            requestPermission(
                requireActivity(),
                "",
                111111,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        }

        // Remove from paired devices
        removeFromPairedDevices(BluetoothDeviceModel(name, address))

        pairedAdapter?.notifyDataSetChanged()
        showProgressDialog("Device is  UnPairing ")

    }
    /**
     * Only redraws the rows the adapter already has; the bonded set is not read again here.
     */
    override fun onResume() {
        super.onResume()
        pairedAdapter?.notifyDataSetChanged()

    }

    /**
     * Sorts the bonded devices by an int saved under each address in the "device_order" file; a
     * device with no saved value gets -1 and sorts first. For example, A=2, B=0 and unsaved C give
     * C, B, A. sortedBy is stable, so unsaved devices keep their bonded-set order.
     */
    fun getDevicesInOriginalOrder(): List<BluetoothDevice>? {

        val sharedPreferences = requireContext().getSharedPreferences("device_order", Context.MODE_PRIVATE)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT)
            != PackageManager.PERMISSION_GRANTED) {
            requestPermission(
                requireActivity(),
                "BluetoothConnect",
                12233,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            return null
        }
        val pairedDevices = bluetoothAdapter.bondedDevices?.toList()

        return pairedDevices?.sortedBy { sharedPreferences.getInt(it.address, -1) }
    }



}
