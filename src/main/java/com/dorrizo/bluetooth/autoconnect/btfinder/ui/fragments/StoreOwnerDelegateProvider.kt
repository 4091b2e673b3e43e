/*
 * Function object forwarding each call to the wrapped owner producer without caching, so the
 * producer runs every time.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerDelegateProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
