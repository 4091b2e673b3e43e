/*
 * Function object choosing the ViewModelProvider.Factory for a fragment's ViewModel.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the Lazy owner; if it has a default factory, that factory is used,
        // otherwise the null falls through to the fragment's own default factory.
        return ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelProviderFactory
            } else {
                null
            }
        } ?: fragment.defaultViewModelProviderFactory
    }
}
