/*
 * Forwards each call to the wrapped owner function; no result is cached between calls.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import androidx.lifecycle.ViewModelStoreOwner

class BatteryStatusOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
