package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import androidx.lifecycle.q1_2
import c9.j_2

class BatteryStatusFragmentViewModelsDefault2(private val ownerProducer: b9.a_2<q1_2>) : j_2(0),
    b9.a_2<q1_2> {
    /**
     * Calls the producer on every invoke. Nothing is cached in this class.
     */
    override fun invoke(): q1_2 = ownerProducer()
}
