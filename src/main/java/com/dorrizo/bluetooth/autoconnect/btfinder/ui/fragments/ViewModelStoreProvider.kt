/*
 * Function object returning the ViewModelStore of the Lazy owner.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Accessing value initializes the Lazy owner once; later calls reuse it.
        val storeOwner = ownerDelegate.value
        return storeOwner.viewModelStore
    }
}
