package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import androidx.fragment.app.e0_2
import androidx.lifecycle.l1_2
import androidx.lifecycle.l_2
import androidx.lifecycle.q1_2
import c9.j_2
import o8.f_2

class BatteryStatusFragmentViewModelsDefault10(
    private val fragment: e0_2,
    private val ownerDelegate: f_2<q1_2?>
) : j_2(0), b9.a_2<l1_2> {
    override fun invoke(): l1_2 {
        // The delegate is read on every call. An owner that is null or not l_2 goes straight to
        // the fragment's factory.
        val owner = ownerDelegate.value
        var factory: l1_2? = null
        if (owner is l_2) {
            factory = owner.defaultViewModelProviderFactory
        }
        // Fall back to the fragment's own factory
        if (factory == null) {
            // Also reached when the owner is l_2 but its factory is null.
            factory = fragment.defaultViewModelProviderFactory
        }
        return factory
    }
}
