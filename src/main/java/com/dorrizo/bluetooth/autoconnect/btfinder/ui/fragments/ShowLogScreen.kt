/*
 * Shows the stored Bluetooth log entries in a list, newest first, with a delete-all button and a
 * back button. The view model comes from a factory built with the application's repository.
 * onViewCreated wires the buttons, builds the adapter and then observes getAllLogs for the
 * lifetime of the view. Each update rebuilds logList, hands it to the adapter and switches between
 * the list and the empty-state view, and the delete button checks that same list.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrizo.bluetooth.autoconnect.btfinder.BluetoothApplication
import com.dorrizo.bluetooth.autoconnect.btfinder.adapters.BluetoothLogsAdapter
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentShowLogScreenBinding
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.logEvent
import com.dorrizo.bluetooth.autoconnect.btfinder.models.logModel
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothLogsViewModel
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothLogsViewModelFactory

class ShowLogScreen : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView so the views are not held after they are
     * gone, which is why every use goes through a safe call.
     */
    private var binding: FragmentShowLogScreenBinding? = null
    /**
     * Created lazily on first access, so by then the activity's application must be a
     * BluetoothApplication or the cast throws.
     */
    private val logsViewModel: BluetoothLogsViewModel by viewModels {
        val application = requireActivity().application as BluetoothApplication
        val repository = application.repository
        BluetoothLogsViewModelFactory(repository)
    }

    private lateinit var logsAdapter: BluetoothLogsAdapter
    private var logList: List<logModel> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShowLogScreenBinding.inflate(layoutInflater)

        // Without a context, no view is returned and no event is logged.
        context?.let {
            logEvent(it, "Show Log Screen", "Show Log   Screen")
        } ?: return null
        return binding?.root
    }

    private fun setupLogsRecyclerView() {
        logsAdapter = BluetoothLogsAdapter(logList)
        binding?.apply {
            logsRv.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = logsAdapter
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStop() {
        super.onStop()
        // Shows the shared interstitial, if one is set, when this screen stops while the app stays
        // in the foreground; it is cleared as it is shown.
        MainFragment.showFragInterstitialOnStop(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            deleteBtn.setOnClickListener { view: View ->
                onDeleteClick(view)
            }

            backIcon.setOnClickListener { view: View ->
                onBackIconClick(view)
            }
        }
        // The adapter must exist before observing starts, because the observer calls submitList on
        // the lateinit logsAdapter.
        setupLogsRecyclerView()
        observeLogs()
    }

    private fun observeLogs() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        logsViewModel.getAllLogs().observe(viewLifecycleOwner) { logs ->
            Log.e("llllll", "onViewCreated: getAllLogs ${logs.size}")
            if (logs.isNotEmpty()) {
                // Entities are mapped to logModel and reversed, so rows arriving with ids 1, 2, 3
                // are shown as 3, 2, 1.
                logList = logs.map {
                    logModel(
                        logId = it.id,
                        logDesciption = it.message,
                        logTime = it.timestamp
                    )
                }.reversed().toList()
                logsAdapter.submitList(logList)
                binding?.logsRv?.visibility = View.VISIBLE
                binding?.noItems?.visibility = View.GONE
            } else {
                // Clearing the list here makes onDeleteClick do nothing while there are no logs.
                logList = emptyList()
                logsAdapter.submitList(logList)
                binding?.logsRv?.visibility = View.GONE
                binding?.noItems?.visibility = View.VISIBLE
            }
        }
    }

    fun onDeleteClick(view: View) {
        // Guarded by the last observed list, so the toast only appears when there was something to
        // delete.
        if (logList.isNotEmpty()) {
            logsViewModel.deleteAllLogs()
            Toast.makeText(requireContext(), "Data Successfully Deleted", Toast.LENGTH_SHORT).show()
        }
    }

    fun onBackIconClick(view: View) {
        // Returns to the previous destination on the navigation back stack.
        findNavController().popBackStack()
    }
}
