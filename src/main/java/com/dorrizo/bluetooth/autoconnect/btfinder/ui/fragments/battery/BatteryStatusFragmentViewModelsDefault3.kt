package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import androidx.lifecycle.p1_2
import androidx.lifecycle.q1_2
import c9.j_2
import o8.f_2

class BatteryStatusFragmentViewModelsDefault3(private val ownerDelegate: f_2<q1_2>) :
    j_2(0), b9.a_2<p1_2> {
    /**
     * The store comes from whatever owner the delegate holds when this is called.
     */
    override fun invoke(): p1_2 = ownerDelegate.value.viewModelStore
}
