/*
 * Shows which Bluetooth device is connected and its reported battery level. The view model comes
 * from createViewModelLazy, and the store, extras and factory producers all read one lazy owner,
 * which is this fragment, so the model is scoped to the fragment's own store. The broadcast
 * receiver lives from onCreate to onDestroy and pushes levels into the model, while onViewCreated
 * names the first connected GATT device and collects the level flow for the life of the view.
 * Because the view can be gone while the receiver still runs, every view update goes through the
 * nullable binding.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.ads.loadLargeNativeAd
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentBatteryStatusBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.utils.AppSetting
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Shows the battery level a connected Bluetooth device reports. Android sends the level in the
 * BATTERY_LEVEL_CHANGED broadcast; it goes to the view model, and
 * BatteryStatusFragmentViewCreatedCollector shows it as "N % " with the matching image.
 */
@AndroidEntryPoint
class BatteryStatusFragment : Hilt_BatteryStatusFragment() {
    var binding: FragmentBatteryStatusBinding? = null
    private var currentNativeAd: NativeAd? = null

    // The view model lives in this fragment's own store, with the default (Hilt) factory.
    private val ownerDelegate = lazy(
        LazyThreadSafetyMode.NONE,
        BatteryStatusOwnerProducer(BatteryStatusFragmentProducer(this))
    )
    /**
     * Nothing is resolved until viewModel is first read. Then the store, extras and factory are
     * produced, and every later read returns the same model.
     */
    private val viewModel: BluetoothViewModel by createViewModelLazy(
        BluetoothViewModel::class,
        BatteryStatusStoreProducer(ownerDelegate),
        BatteryStatusExtrasProducer(null, ownerDelegate),
        BatteryStatusFactoryProducer(this, ownerDelegate)
    )

    /**
     * A level of -1 means unknown and is not passed on. The reporting device is the one shown.
     */
    private val batteryLevelReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The receiver is registered for this action only, so the check just guards against
            // other intents.
            if (intent.action == ACTION_BATTERY_LEVEL_CHANGED) {
                val device =
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                // -1 is what an intent without the extra yields, and the test below rejects it.
                val level = intent.getIntExtra(EXTRA_BATTERY_LEVEL, -1)
                if (level >= 0) {
                    // The device name is dropped if the view is gone (binding is null), but the
                    // level still reaches the view model.
                    device?.let { showDevice(it) }
                    viewModel.updateBatteryLevel(level)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life, as the view model is, so a level reported
        // while the view is gone is shown when it comes back.
        requireContext().registerReceiver(
            batteryLevelReceiver, IntentFilter(ACTION_BATTERY_LEVEL_CHANGED)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without the container, so the root is not attached here; the
        // fragment manager adds it.
        binding = FragmentBatteryStatusBinding.inflate(layoutInflater)
        binding?.backIcon?.setOnClickListener { findNavController().popBackStack() }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ad loads only when a network is active. Its callback stores the ad so onDestroy can
        // destroy it.
        activity?.let {
            if (AppSetting.isOnline(it)) {
                binding?.let { binding ->
                    loadLargeNativeAd(
                        it,
                        it.getString(R.string.NATIVE_AD_ID),
                        binding.adFrame
                    ) { ad ->
                        currentNativeAd = ad
                    }
                }
            }
        }

        // Without BLUETOOTH_CONNECT on API 31+ the connected devices cannot be read.
        val canConnect = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
        // The service can be null, hence the nullable cast; a null manager or adapter leads to the
        // empty list below.
        val bluetoothManager =
            requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        val connectedDevices = if (canConnect && bluetoothManager?.adapter != null) {
            // Only GATT connections are listed. With two connected devices, showDevice gets the
            // first one the manager returns.
            bluetoothManager.getConnectedDevices(BluetoothProfile.GATT)
        } else {
            emptyList()
        }
        if (connectedDevices.isNotEmpty()) {
            showDevice(connectedDevices[0])
        } else {
            // Also shown when the permission is missing or there is no Bluetooth adapter, not only
            // when nothing is connected.
            binding?.deviceConnectionText?.text = " No Device is Connected"
        }

        // The coroutine runs in the view's scope and is started again for each new view.
        // filterNotNull passes only actual levels to the collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bateryLevel.filterNotNull()
                .collect(BatteryStatusFragmentViewCreatedCollector(this@BatteryStatusFragment))
        }
    }

    private fun showDevice(device: BluetoothDevice) {
        // Shows the address when the device reports no name.
        binding?.deviceConnectionText?.text = device.name ?: device.address
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, showDevice from the receiver writes nothing.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onCreate. It is skipped when the fragment has no
        // context.
        context?.unregisterReceiver(batteryLevelReceiver)
        // Releases the ad stored by the load callback.
        currentNativeAd?.destroy()
    }

    companion object {
        /**
         * The broadcast action and extra key are written here as string literals.
         */
        const val ACTION_BATTERY_LEVEL_CHANGED =
            "android.bluetooth.device.action.BATTERY_LEVEL_CHANGED"
        const val EXTRA_BATTERY_LEVEL = "android.bluetooth.device.extra.BATTERY_LEVEL"
    }
}
