/*
 * Shows the phone's paired Bluetooth devices in a list and, when one is picked, passes its name
 * and address to the shared logs view model. The view model is built by a factory from the
 * application's lazily opened repository and scoped to this fragment. The back and refresh buttons
 * share AddTrustDeviceClickListener, told apart only by the number passed; the list is rebuilt on
 * each view creation and on refresh.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrizo.bluetooth.autoconnect.btfinder.BluetoothApplication
import com.dorrizo.bluetooth.autoconnect.btfinder.adapters.TrustedPairDeviceAdapter
import com.dorrizo.bluetooth.autoconnect.btfinder.database.AddTrustedModel
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentAddTrustDeviceBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.requestPermission
import com.dorrizo.bluetooth.autoconnect.btfinder.models.AllTrustedDeviceModelClass
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothLogsViewModel
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothLogsViewModelFactory

/**
 * Lists the bonded devices; adding one stores it in the trusted_device table, so it shows on the
 * trusted devices screen.
 */
class AddTrustDevice : Fragment(), TrustedPairDeviceAdapter.AddItemClickListener {
    private var binding: FragmentAddTrustDeviceBinding? = null
    /**
     * The factory lambda runs on first access of logsViewModel, which happens in addItemClick, and
     * needs the fragment attached to reach the application.
     */
    private val logsViewModel: BluetoothLogsViewModel by viewModels {
        val application = requireActivity().application as BluetoothApplication
        BluetoothLogsViewModelFactory(application.repository)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddTrustDeviceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            backIcon.setOnClickListener(AddTrustDeviceClickListener(this@AddTrustDevice, 0))
            refreshBtn.setOnClickListener(AddTrustDeviceClickListener(this@AddTrustDevice, 1))
            addTrustedDeviceRvPair.layoutManager = LinearLayoutManager(requireContext())
        }
        // Runs on every view creation, so returning from the back stack reloads the list.
        showBondedDevices()
    }

    private fun showBondedDevices() {
        val bluetoothManager = requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // From API 31 the bonded list needs BLUETOOTH_CONNECT; it is asked for here, and the
        // refresh button lists the devices again once it is granted.
        val allowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.BLUETOOTH_CONNECT
        ) == PackageManager.PERMISSION_GRANTED
        // The permission request is not awaited; this pass still shows an empty list.
        if (!allowed) {
            requestPermission(requireActivity(), "BluetoothConnect", TrustedPairDeviceAdapter.REQUEST_BLUETOOTH_PERMISSION,
                Manifest.permission.BLUETOOTH_CONNECT)
        }
        // A device without a Bluetooth adapter also gets an empty set here.
        val devices: Set<BluetoothDevice> =
            if (allowed) bluetoothManager.adapter?.bondedDevices ?: emptySet() else emptySet()
        // A new adapter replaces the old list each time rather than updating it.
        binding?.addTrustedDeviceRvPair?.adapter = TrustedPairDeviceAdapter(requireActivity(), devices, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is gone; the safe calls on binding then skip their
        // work instead of touching a destroyed view.
        binding = null
    }

    override fun addItemClick(item: AllTrustedDeviceModelClass) {
        // Both view-model calls get the same name and address; the trusted id is not passed, so
        // the model's default for it applies.
        logsViewModel.insertDevice(AddTrustedModel(item.bluetoothName, item.bluetoothAddress))
        logsViewModel.addDevice(item.bluetoothName, item.bluetoothAddress)
    }

    fun onBackClicked(view: View) {
        // Returns to the previous destination; the popped result is ignored.
        findNavController().popBackStack()
    }

    // The refresh button: lists the bonded devices again, so newly paired ones can be added.
    fun onAddClicked(view: View) {
        showBondedDevices()
    }
}
