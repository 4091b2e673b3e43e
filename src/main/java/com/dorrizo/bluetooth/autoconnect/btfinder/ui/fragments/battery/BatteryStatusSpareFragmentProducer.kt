/*
 * Returns the Fragment passed at construction on every call, as a zero-argument function.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import androidx.fragment.app.Fragment

class BatteryStatusSpareFragmentProducer(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
