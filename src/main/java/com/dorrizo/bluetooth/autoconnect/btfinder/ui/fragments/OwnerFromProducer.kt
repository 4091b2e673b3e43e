package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Casts whatever the producer returns to ViewModelStoreOwner, so any other value makes the cast
 * throw.
 */
class OwnerFromProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
