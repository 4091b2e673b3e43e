package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentBatterySettingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Battery settings screen. Only its back button acts; the other controls of the layout have no
 * behaviour in the code.
 */
@AndroidEntryPoint
class BatterySettingFragment : Hilt_BatterySettingFragment() {
    var binding: FragmentBatterySettingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBatterySettingBinding.inflate(layoutInflater)
        binding?.backpressBtn?.setOnClickListener { onSettingClicked(emptyList<Any>(), this, it) }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * The back click, in the form ClickDispatcher calls; the list it passes is not read.
         */
        @JvmStatic
        fun onSettingClicked(list: List<*>, fragment: BatterySettingFragment, view: View) {
            fragment.findNavController().popBackStack()
        }
    }
}
