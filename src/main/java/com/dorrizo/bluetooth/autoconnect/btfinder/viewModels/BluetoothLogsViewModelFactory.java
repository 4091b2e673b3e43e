/*
 * Creates BluetoothLogsViewModel instances bound to the repository passed to the constructor, for
 * use with ViewModelProvider.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.viewModels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dorrizo.bluetooth.autoconnect.btfinder.repository.BluetoothLogsRepo;

public final class BluetoothLogsViewModelFactory implements ViewModelProvider.Factory {
    private final BluetoothLogsRepo repository;

    public BluetoothLogsViewModelFactory(BluetoothLogsRepo repository) {
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // Defers to the interface default, which in androidx lifecycle calls the single-argument
        // create below.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts BluetoothLogsViewModel or any of its supertypes, so asking for
        // ViewModel.class also yields one. Any other class throws.
        if (!modelClass.isAssignableFrom(BluetoothLogsViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {
            Object viewModel = new BluetoothLogsViewModel(this.repository);
            return (T) viewModel;
        }
    }
}
