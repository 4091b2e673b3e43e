/*
 * Supplies a ControllerForBluetooth to Dagger. get() casts the object from the context provider to
 * Context, then passes it to the module's provideBluetoothController and returns the result once
 * it is known to be non-null.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.di;

import android.content.Context;

import com.dorrizo.bluetooth.autoconnect.btfinder.utils.ControllerForBluetooth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothControllerFactory implements Factory<ControllerForBluetooth> {
    private final Provider<?> contextProvider;

    public BluetoothModule_ProvideBluetoothControllerFactory(Provider<?> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ControllerForBluetooth get() {
        // The provider is typed Provider<?>, so this cast throws ClassCastException if the
        // provider yields something that is not a Context.
        return provideBluetoothController((Context) this.contextProvider.get());
    }

    public static BluetoothModule_ProvideBluetoothControllerFactory create(Provider<?> contextProvider) {
        return new BluetoothModule_ProvideBluetoothControllerFactory(contextProvider);
    }

    public static ControllerForBluetooth provideBluetoothController(Context context) {
        ControllerForBluetooth bluetooth = BluetoothModule.INSTANCE.provideBluetoothController(context);
        // A null from the module throws here, so it never reaches an injection site.
        Preconditions.checkNotNullFromProvides(bluetooth);
        return bluetooth;
    }
}
