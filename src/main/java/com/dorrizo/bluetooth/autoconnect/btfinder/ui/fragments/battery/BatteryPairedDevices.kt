package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrizo.bluetooth.autoconnect.btfinder.adapters.ClickDispatcher
import com.dorrizo.bluetooth.autoconnect.btfinder.adapters.PairedDeviceAdapter
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentBatteryPairedDevicesBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.hasBluetoothConnectPermissions
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.MainFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.LinkedHashSet

class BatteryPairedDevices : Fragment(), PairedDeviceAdapter.EqaulizerItemClickListener {

    private lateinit var bluetoothManager: BluetoothManager
    private lateinit var bluetoothAdapter: BluetoothAdapter
    var binding: FragmentBatteryPairedDevicesBinding? = null
    private var pairedAdapter: PairedDeviceAdapter?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no attached context this returns before the lateinit fields are set, and
        // onViewCreated reads bluetoothAdapter unguarded.
        val context = context ?: return
        bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBatteryPairedDevicesBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The screen keeps no hold on a view that is gone, nor on the list adapter made for it.
        binding = null
        pairedAdapter = null
    }

    override fun onStop() {
        super.onStop()

        // Runs on a stop while the static ad is non-null and the app stays in the foreground; the
        // ad is cleared as it is shown.
        if(MainFragment.fragInterstitialAd!=null){
            MainFragment.showFragInterstitialOnStop(requireActivity())
        }
    }
    @RequiresApi(Build.VERSION_CODES.S)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Both requests run asynchronously, so the bonded set below is read only when
            // BLUETOOTH_CONNECT is already there; the codes 222 and 111 tell the two results apart.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.BLUETOOTH_CONNECT),222)
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED) ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.BLUETOOTH_ADVERTISE),111)
        }

        // Collect the already bonded devices; without BLUETOOTH_CONNECT on API 31+ the list stays
        // empty until the screen opens, or is refreshed, with the permission granted.
        val pairedDevices = if (requireContext().hasBluetoothConnectPermissions()) bluetoothAdapter.bondedDevices else emptySet()
        val updatedDeviceList: List<BluetoothDevice> = pairedDevices.toList()
        // The LinkedHashSet keeps the order returned by bondedDevices and drops any repeated
        // device.
        val newArrDevicedList = LinkedHashSet<BluetoothDevice>()
        updatedDeviceList.forEach {
            newArrDevicedList.add(it)
        }
        // An empty bonded set shows the empty-state text; the list stays empty rather than hidden.
        if (pairedDevices.size == 0) {
            binding?.searchDeviceText?.text = "${pairedDevices.size} Paired Device"
            binding?.noPairedText?.visibility = View.VISIBLE
        }
        val pairedDevicesRV = binding?.pairedDevicesRvBattery
        pairedDevicesRV?.layoutManager = LinearLayoutManager(requireContext())
        pairedAdapter = PairedDeviceAdapter(requireContext(), newArrDevicedList, false, true,this)
        binding?.pairedDevicesRvBattery?.adapter = pairedAdapter

        binding?.searchDeviceText?.text = "${pairedDevices.size} Paired Devices" ?: "No Device Paired"

        val refreshBtn = binding?.refreshBtn
        refreshBtn?.setOnClickListener(ClickDispatcher(6, this, pairedDevices))

        val backIcon = binding?.backIcon
        backIcon?.setOnClickListener{findNavController().popBackStack()}
    }

    fun onPairedDevicesClicked(pairedDevices: Set<BluetoothDevice>, view: View) {
        binding?.pairedDevicesRvBattery?.visibility = View.GONE
        binding?.pairedProgress?.visibility = View.VISIBLE
        binding?.searchDeviceText?.text = "Searching for Device..."
        // This runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed; the binding?. calls tolerate a view torn down within the 3000 ms.
        lifecycleScope.launch {
            delay(3000)
            // The bonded set is read again, so devices paired or unpaired since then show; without
            // BLUETOOTH_CONNECT the set read when the view was created stays.
            val bondedDevices = if (requireContext().hasBluetoothConnectPermissions()) bluetoothAdapter.bondedDevices else pairedDevices
            pairedAdapter = PairedDeviceAdapter(requireContext(), LinkedHashSet(bondedDevices), false, true, this@BatteryPairedDevices)
            binding?.pairedDevicesRvBattery?.adapter = pairedAdapter
            binding?.noPairedText?.visibility = if (bondedDevices.isEmpty()) View.VISIBLE else View.GONE
            binding?.pairedDevicesRvBattery?.visibility = View.VISIBLE
            binding?.pairedProgress?.visibility = View.GONE
            binding?.searchDeviceText?.text = "${bondedDevices.size} Paired Device"
        }
    }

    /**
     * Item clicks from this list are ignored.
     */
    override fun equalizerItemClick(pairedDevice: BluetoothDevice) {

    }




}
