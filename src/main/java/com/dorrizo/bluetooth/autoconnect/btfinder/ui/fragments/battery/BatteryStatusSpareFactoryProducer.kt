package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class BatteryStatusSpareFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner?>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The delegate is read on every call. An owner that is null or not
        // HasDefaultViewModelProviderFactory goes straight to the fragment's factory.
        val owner = ownerDelegate.value
        var factory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner.defaultViewModelProviderFactory
        }
        // Fall back to the fragment's own factory
        if (factory == null) {
            // Also reached when the owner is HasDefaultViewModelProviderFactory but its factory is
            // null.
            factory = fragment.defaultViewModelProviderFactory
        }
        return factory
    }
}
