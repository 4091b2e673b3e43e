package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Producer that always returns the fragment it was constructed with.
 */
class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
