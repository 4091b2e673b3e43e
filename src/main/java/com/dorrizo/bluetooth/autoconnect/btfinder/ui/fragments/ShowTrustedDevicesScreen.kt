/*
 * Shows the trusted devices held by the repository and deletes the one a row's delete action
 * names. The list arrives as LiveData from BluetoothLogsViewModel and is observed for the life of
 * the view. Each emission is kept as Room rows in trustedRows and handed to the adapter as
 * name/address models. A delete maps its model back to a row, because only the row carries the key
 * the DAO deletes by. The binding lives from onCreateView to onDestroyView, and the clicks and the
 * adapter are wired in onViewCreated.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrizo.bluetooth.autoconnect.btfinder.BluetoothApplication
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.adapters.AllTrustedDeviceAdapter
import com.dorrizo.bluetooth.autoconnect.btfinder.database.AddTrustedModel
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentTrustedAllDeviceBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.models.AllTrustedDeviceModelClass
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothLogsViewModel
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothLogsViewModelFactory

/**
 * Lists the trusted devices stored in the trusted_device table; each row can be deleted, and the
 * add button opens the add-trusted-device screen.
 */
class ShowTrustedDevicesScreen : Fragment(), AllTrustedDeviceAdapter.DeleteItemClickListener {
    private var binding: FragmentTrustedAllDeviceBinding? = null
    /**
     * The factory is built from the application's repository, so the activity's application must
     * be BluetoothApplication or the cast throws ClassCastException on first use of the model.
     */
    private val logsViewModel: BluetoothLogsViewModel by viewModels {
        val application = requireActivity().application as BluetoothApplication
        BluetoothLogsViewModelFactory(application.repository)
    }

    private lateinit var trustedAdapter: AllTrustedDeviceAdapter
    // The Room rows last listed. The DAO deletes by trustedId, which the adapter's model lacks.
    private var trustedRows: List<AddTrustedModel> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTrustedAllDeviceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            backIcon.setOnClickListener(ShowTrustedDevicesClickListener(this@ShowTrustedDevicesScreen, 0))
            addTrustedDeviceBtn.setOnClickListener(ShowTrustedDevicesClickListener(this@ShowTrustedDevicesScreen, 1))
            // The adapter starts empty and stays so until the observer below delivers the first
            // list.
            trustedAdapter = AllTrustedDeviceAdapter(emptyList(), this@ShowTrustedDevicesScreen)
            trustedDeviceRv.layoutManager = LinearLayoutManager(requireContext())
            trustedDeviceRv.adapter = trustedAdapter
        }
        // Bound to viewLifecycleOwner, so updates stop with the view and resume for a new one.
        // Each emission replaces both trustedRows and the adapter's list, which keeps the two in
        // step for deleteItem.
        logsViewModel.getAllDevice().observe(viewLifecycleOwner) { devices ->
            trustedRows = devices
            trustedAdapter.submitList(devices.map {
                AllTrustedDeviceModelClass(it.bluetoothName, it.bluetoothAddress)
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; binding?. calls after this do nothing.
        binding = null
    }

    override fun deleteItem(deviceModelClass: AllTrustedDeviceModelClass) {
        // A row matches only when both address and name are equal. If two rows share both, the
        // first listed is deleted. If none matches, for example because the list changed since the
        // tap, nothing is deleted.
        trustedRows.firstOrNull {
            it.bluetoothAddress == deviceModelClass.bluetoothAddress && it.bluetoothName == deviceModelClass.bluetoothName
        }?.let { logsViewModel.deleteDevice(it) }
    }

    fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    fun onAddDeviceClicked(view: View) {
        // Navigation throws IllegalArgumentException if this action is not reachable from the
        // current destination, for example after a double tap has already navigated away.
        findNavController().navigate(R.id.action_trustedAllDevice_to_addTrustDevice)
    }
}
