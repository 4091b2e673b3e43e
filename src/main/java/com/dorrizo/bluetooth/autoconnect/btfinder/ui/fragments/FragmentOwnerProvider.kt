/*
 * Wraps a fixed Fragment as a no-argument function that always returns it.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
