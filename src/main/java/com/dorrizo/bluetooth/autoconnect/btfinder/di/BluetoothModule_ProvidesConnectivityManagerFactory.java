package com.dorrizo.bluetooth.autoconnect.btfinder.di;

import android.app.Application;
import android.net.ConnectivityManager;

import n8.a_2;

import sa.b_2;

public final class BluetoothModule_ProvidesConnectivityManagerFactory implements a_2 {
    private final a_2 contextProvider;

    public BluetoothModule_ProvidesConnectivityManagerFactory(a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConnectivityManager get() {
        // The provider must yield an Application, not just any Context, or the cast throws
        // ClassCastException.
        return providesConnectivityManager((Application) this.contextProvider.get());
    }

    public static BluetoothModule_ProvidesConnectivityManagerFactory create(
            a_2 contextProvider) {
        return new BluetoothModule_ProvidesConnectivityManagerFactory(contextProvider);
    }

    /**
     * Nothing is cached here; each call asks BluetoothModule again.
     */
    public static ConnectivityManager providesConnectivityManager(Application application) {
        ConnectivityManager manager = BluetoothModule.INSTANCE.providesConnectivityManager(application);
        b_2.Q(manager);
        return manager;
    }
}
