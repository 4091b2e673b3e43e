package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import androidx.lifecycle.l_2
import androidx.lifecycle.q1_2
import c9.j_2
import o1.c_2
import o8.f_2

class BatteryStatusFragmentViewModelsDefault4(
    private val extrasProducer: b9.a_2<c_2?>?,
    private val ownerDelegate: f_2<q1_2?>
) : j_2(0), b9.a_2<c_2> {
    override fun invoke(): c_2 {
        // Prefer the given extras, then the owner's defaults, then empty extras
        return extrasProducer?.invoke()?.let { return it } ?: run {
            val defaultlib: l_2? = ownerDelegate.value as? l_2
            // o1.a_2.b is used when the owner is null, not l_2, or has no defaults.
            val extras: c_2 = defaultlib?.defaultViewModelCreationExtras ?: o1.a_2.b
            extras
        }

    }

}
