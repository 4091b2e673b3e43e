package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class BatteryStatusFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner?>
) : () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory {
        var factory: ViewModelProvider.Factory? = null
        // The delegate is read on every call. An owner that is null or not
        // HasDefaultViewModelProviderFactory leaves the factory null here.
        val owner: ViewModelStoreOwner? = ownerDelegate.value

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
