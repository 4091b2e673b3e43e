/*
 * Wraps a Fragment as a function returning that same instance on every call.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import androidx.fragment.app.Fragment

class BatteryStatusFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
