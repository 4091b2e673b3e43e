package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import androidx.fragment.app.e0_2
import c9.j_2

class BatteryStatusFragmentViewModelsDefault1(
    private val fragment: e0_2
) : j_2(0), b9.a_2<e0_2> {
    /**
     * Returns the fragment given at construction, unchanged, on every call.
     */
    override fun invoke(): e0_2 {
        return fragment
    }
}
