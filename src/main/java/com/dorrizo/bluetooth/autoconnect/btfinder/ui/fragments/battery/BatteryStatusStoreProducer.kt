/*
 * Returns the Lazy owner's viewModelStore; reading the owner resolves it first if not yet
 * resolved.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BatteryStatusStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
