/*
 * Delegates every call to the supplied owner function and keeps no result of its own.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import androidx.lifecycle.ViewModelStoreOwner

class BatteryStatusSpareOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()

    }

}
