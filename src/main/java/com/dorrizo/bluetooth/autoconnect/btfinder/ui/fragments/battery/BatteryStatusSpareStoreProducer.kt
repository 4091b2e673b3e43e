/*
 * Returns the store of a lazily resolved owner, running the Lazy's initializer only if not yet
 * done.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BatteryStatusSpareStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
