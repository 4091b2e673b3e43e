/*
 * Supplies a ConnectivityManager to Dagger. get() casts the provided object to Application and
 * asks the module for the manager, rejecting a null result.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.di;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
    private final Provider<?> contextProvider;

    public BluetoothModule_ProvidesConnectivityManagerFactory(Provider<?> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConnectivityManager get() {
        // The cast needs an Application, not just any Context; an activity context from the
        // provider would throw ClassCastException.
        return providesConnectivityManager((Application) this.contextProvider.get());
    }

    public static BluetoothModule_ProvidesConnectivityManagerFactory create(
            Provider<?> contextProvider) {
        return new BluetoothModule_ProvidesConnectivityManagerFactory(contextProvider);
    }

    public static ConnectivityManager providesConnectivityManager(Application application) {
        ConnectivityManager manager = BluetoothModule.INSTANCE.providesConnectivityManager(application);
        // Throws if the module returns null, so callers can rely on a non-null manager.
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
