package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BatteryStatusSpareExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner?>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Prefer the given extras, then the owner's defaults, then empty extras
        return extrasProducer?.invoke()?.let { return it } ?: run {
            val defaultsOwner: HasDefaultViewModelProviderFactory? = ownerDelegate.value as? HasDefaultViewModelProviderFactory
            // CreationExtras.Empty is used when the owner is null, not
            // HasDefaultViewModelProviderFactory, or has no defaults.
            val extras: CreationExtras = defaultsOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            extras
        }

    }

}
