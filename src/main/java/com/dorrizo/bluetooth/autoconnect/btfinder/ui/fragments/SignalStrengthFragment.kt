/*
 * Shows the signal details of one Bluetooth device and turns its RSSI into one of ten distance
 * markers with an approximate distance in meters. onCreate fetches the system BluetoothManager and
 * its adapter. onCreateView then inflates the view binding and subscribes to LiveData from a
 * BluetoothViewModel scoped to this fragment. The view lifecycle owns those subscriptions, so
 * updates stop once the view is destroyed. Each device update rewrites the text fields and picks
 * one marker by RSSI band. A GATT callback reacts to connection and service discovery events, and
 * onStop may show an interstitial ad held by MainFragment.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentSignalStrengthBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel
import com.google.android.gms.ads.AdView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignalStrengthFragment : Hilt_SignalStrengthFragment() {
    private val REQUEST_ENABLE_BT = 1
    /**
     * The binding is nullable, so every access goes through ?. calls; it is set in onCreateView
     * and read by the observers, which only run while the view lifecycle is active.
     */
    private var binding: FragmentSignalStrengthBinding? = null
    /**
     * The viewModels() delegate scopes the view model to this fragment and creates it lazily on
     * first access, which happens in onCreateView.
     */
    private val viewModel: BluetoothViewModel by viewModels()
    /**
     * This is assigned in onCreate; reading it before then, or after the early return below,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private var bluetoothManager: BluetoothManager? = null

    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireContext() throws if the fragment is not attached, and this call runs before the
        // null check on the next line.
        adView = AdView(requireContext())

        // Returning early leaves bluetoothManager null and bluetoothAdapter unassigned.
        val context = context ?: return
        bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager!!.adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment's own layoutInflater is used and no container is passed, so the root is not
        // attached here; the fragment host adds the returned view.
        binding = FragmentSignalStrengthBinding.inflate(layoutInflater)
        // The back icon pops this destination through the navigation controller.
        binding?.backIcon?.setOnClickListener {
            findNavController().navigateUp()
        }
        // The scan results are observed with an empty body, so they change nothing on this screen.
        viewModel.scanResultLiveData.observe(viewLifecycleOwner) {
        }
        // LiveData delivers its latest value when this observer becomes active, so a device set
        // before the view exists is shown right away.
        viewModel.deviceDataModelLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.signalCl?.visibility = View.VISIBLE
                // The name and the MAC address fall back to placeholder text when they are null.
                binding?.nameTextP?.text = it.deviceName ?: "No Name"
                binding?.typeTextP?.text = it!!.deviceType.toString() ?: "Un Categorize"
                binding?.macAddressTextP?.text = it.deviceMacAddress ?: "------------"
                // The raw RSSI is shown as text before it is mapped to a distance.
                binding?.rcciTextP?.text = it.deviceRssi.toString()
                binding?.classTpyeTextP?.text = it!!.deviceClass.toString()
                binding?.stateTextP?.text = it!!.deviceState.toString()

                // The RSSI is converted to Int so it can be compared against the Int bands below.
                // Each "a downTo b" band includes both ends, so -65 downTo -68 matches -65, -66,
                // -67 and -68. The bands run without gaps from -65 to -105, and a reading above -65
                // (for example -50) shows the 0 m marker. A reading below -105 (for example -110)
                // matches no branch, so the markers and meterText keep whatever the previous update
                // set.
                val value: Int = it.deviceRssi.toInt()

                // Each RSSI band shows one distance marker and its approximate distance
                if (value in -65 downTo -68) {
                    // Every band logs the reading at error level under the tag "rssi".
                    Log.e("rssi", "value: rssi = $value ")
                    // In each branch exactly one of the ten markers is VISIBLE and the rest are
                    // INVISIBLE, not GONE, so the markers keep their layout positions and only one
                    // shows at a time.
                    binding?.m0?.visibility = View.INVISIBLE
                    binding?.m05?.visibility = View.VISIBLE
                    binding?.m1?.visibility = View.INVISIBLE
                    binding?.m15?.visibility = View.INVISIBLE
                    binding?.m2?.visibility = View.INVISIBLE
                    binding?.m25?.visibility = View.INVISIBLE
                    binding?.m3?.visibility = View.INVISIBLE
                    binding?.m35?.visibility = View.INVISIBLE
                    binding?.m4?.visibility = View.INVISIBLE
                    binding?.m45?.visibility = View.INVISIBLE
                    binding?.meterText?.text = "0.5 Meter"
                } else if (value in -69 downTo -71) {
                    Log.e("rssi", "value: rssi = $value ")
                    binding?.m0?.visibility = View.INVISIBLE
                    binding?.m05?.visibility = View.INVISIBLE
                    binding?.m1?.visibility = View.VISIBLE
                    binding?.m15?.visibility = View.INVISIBLE
                    binding?.m2?.visibility = View.INVISIBLE
                    binding?.m25?.visibility = View.INVISIBLE
                    binding?.m3?.visibility = View.INVISIBLE
                    binding?.m35?.visibility = View.INVISIBLE
                    binding?.m4?.visibility = View.INVISIBLE
                    binding?.m45?.visibility = View.INVISIBLE
                    binding?.meterText?.text = "1.0 Meter"

                } else if (value in -72 downTo -75) {
                    Log.e("rssi", "value: rssi = $value ")
                    binding?.m0?.visibility = View.INVISIBLE
                    binding?.m05?.visibility = View.INVISIBLE
                    binding?.m1?.visibility = View.INVISIBLE
                    binding?.m15?.visibility = View.VISIBLE
                    binding?.m2?.visibility = View.INVISIBLE
                    binding?.m25?.visibility = View.INVISIBLE
                    binding?.m3?.visibility = View.INVISIBLE
                    binding?.m35?.visibility = View.INVISIBLE
                    binding?.m4?.visibility = View.INVISIBLE
                    binding?.m45?.visibility = View.INVISIBLE
                    binding?.meterText?.text = "1.5 Meter"
                } else if (value in -76 downTo -79) {
                    binding?.m0?.visibility = View.INVISIBLE
                    binding?.m05?.visibility = View.INVISIBLE
                    binding?.m1?.visibility = View.INVISIBLE
                    binding?.m15?.visibility = View.INVISIBLE
                    binding?.m2?.visibility = View.VISIBLE
                    binding?.m25?.visibility = View.INVISIBLE
                    binding?.m3?.visibility = View.INVISIBLE
                    binding?.m35?.visibility = View.INVISIBLE
                    binding?.m4?.visibility = View.INVISIBLE
                    binding?.m45?.visibility = View.INVISIBLE
                    binding?.meterText?.text = "2.0 Meter"
                    Log.e("rssi", "value: rssi = $value ")
                } else if (value in -80 downTo -83) {
                    binding?.m0?.visibility = View.INVISIBLE
                    binding?.m05?.visibility = View.INVISIBLE
                    binding?.m1?.visibility = View.INVISIBLE
                    binding?.m15?.visibility = View.INVISIBLE
                    binding?.m2?.visibility = View.INVISIBLE
                    binding?.m25?.visibility = View.VISIBLE
                    binding?.m3?.visibility = View.INVISIBLE
                    binding?.m35?.visibility = View.INVISIBLE
                    binding?.m4?.visibility = View.INVISIBLE
                    binding?.m45?.visibility = View.INVISIBLE
                    binding?.meterText?.text = "2.5 Meter"
                    Log.e("rssi", "value: rssi = $value ")
                } else if (value in -84 downTo -88) {
                    binding?.m0?.visibility = View.INVISIBLE
                    binding?.m05?.visibility = View.INVISIBLE
                    binding?.m1?.visibility = View.INVISIBLE
                    binding?.m15?.visibility = View.INVISIBLE
                    binding?.m2?.visibility = View.INVISIBLE
                    binding?.m25?.visibility = View.INVISIBLE
                    binding?.m3?.visibility = View.VISIBLE
                    binding?.m35?.visibility = View.INVISIBLE
                    binding?.m4?.visibility = View.INVISIBLE
                    binding?.m45?.visibility = View.INVISIBLE
                    binding?.meterText?.text = "3.0 Meter"
                    Log.e("rssi", "value: rssi = $value ")
                } else if (value in -89 downTo -93) {
                    binding?.m0?.visibility = View.INVISIBLE
                    binding?.m05?.visibility = View.INVISIBLE
                    binding?.m1?.visibility = View.INVISIBLE
                    binding?.m15?.visibility = View.INVISIBLE
                    binding?.m2?.visibility = View.INVISIBLE
                    binding?.m25?.visibility = View.INVISIBLE
                    binding?.m3?.visibility = View.INVISIBLE
                    binding?.m35?.visibility = View.VISIBLE
                    binding?.m4?.visibility = View.INVISIBLE
                    binding?.m45?.visibility = View.INVISIBLE
                    binding?.meterText?.text = "3.5 Meter"
                    Log.e("rssi", "value: rssi = $value ")
                } else if (value in -94 downTo -99) {
                    binding?.m0?.visibility = View.INVISIBLE
                    binding?.m05?.visibility = View.INVISIBLE
                    binding?.m1?.visibility = View.INVISIBLE
                    binding?.m15?.visibility = View.INVISIBLE
                    binding?.m2?.visibility = View.INVISIBLE
                    binding?.m25?.visibility = View.INVISIBLE
                    binding?.m3?.visibility = View.INVISIBLE
                    binding?.m35?.visibility = View.INVISIBLE
                    binding?.m4?.visibility = View.VISIBLE
                    binding?.m45?.visibility = View.INVISIBLE
                    binding?.meterText?.text = "4.0 Meter"
                    Log.e("rssi", "value: rssi = $value ")
                } else if (value in -100 downTo -105) {
                    binding?.m0?.visibility = View.INVISIBLE
                    binding?.m05?.visibility = View.INVISIBLE
                    binding?.m1?.visibility = View.INVISIBLE
                    binding?.m15?.visibility = View.INVISIBLE
                    binding?.m2?.visibility = View.INVISIBLE
                    binding?.m25?.visibility = View.INVISIBLE
                    binding?.m3?.visibility = View.INVISIBLE
                    binding?.m35?.visibility = View.INVISIBLE
                    binding?.m4?.visibility = View.INVISIBLE
                    binding?.m45?.visibility = View.VISIBLE
                    binding?.meterText?.text = "4.5 Meter"
                    Log.e("rssi", "value: rssi = $value ")
                } else if (value > -65) {
                    binding?.m0?.visibility = View.VISIBLE
                    binding?.m05?.visibility = View.INVISIBLE
                    binding?.m1?.visibility = View.INVISIBLE
                    binding?.m15?.visibility = View.INVISIBLE
                    binding?.m2?.visibility = View.INVISIBLE
                    binding?.m25?.visibility = View.INVISIBLE
                    binding?.m3?.visibility = View.INVISIBLE
                    binding?.m35?.visibility = View.INVISIBLE
                    binding?.m4?.visibility = View.INVISIBLE
                    binding?.m45?.visibility = View.INVISIBLE
                    binding?.meterText?.text = "0.0 Meter"
                    Log.e("rssi", "value: rssi = $value ")
                }
            } else {
                // A null device hides the whole signal panel until a non-null device shows it again.
                binding?.signalCl?.visibility = View.GONE
            }
        }

        // The binding was assigned above, so the inflated root is returned.
        return binding?.root
    }

    /**
     * The callbacks on this object run on a Binder thread rather than the main thread. A
     * connection starts service discovery, and its result arrives in onServicesDiscovered.
     */
    private val bluetoothGattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {
        @SuppressLint("MissingPermission")
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            // Only the connected state is acted on; other states and the status code are ignored.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // From Android 12 (API 31), BLUETOOTH_CONNECT is a runtime permission that GATT
                // calls need.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.BLUETOOTH_CONNECT
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requireContext().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)
                    }
                }
                // Discovery runs asynchronously and reports back through onServicesDiscovered; the
                // Boolean it returns is not checked.
                gatt?.discoverServices()
                // requireContext() throws if the fragment has been detached by the time the
                // connection event arrives.
                Toast.makeText(requireContext(), "Device Connected", Toast.LENGTH_SHORT).show()
            }
        }

        @SuppressLint("MissingPermission")
        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {

            // The status is not checked, and only the device address is logged, under the tag
            // "vvvvv".
            val deviceAddress = gatt?.device?.address
            val services = gatt?.services
            Log.d("vvvvv", "Device $deviceAddress ")
        }
    }

    /**
     * The interstitial is shown when this fragment stops while the app stays in the foreground,
     * not when the app goes to the background, and is cleared as it is shown. The null check skips
     * showing it when no ad is loaded.
     * requireActivity() throws if the fragment is no longer attached.
     */
    override fun onStop() {
        // The superclass onStop runs before the ad check, as Fragment requires.
        super.onStop()
        // The interstitial is read from MainFragment, so every fragment that calls
        // showFragInterstitialOnStop uses the same ad.
        if (MainFragment.fragInterstitialAd != null) {
            MainFragment.showFragInterstitialOnStop(requireActivity())
        }
    }
}
