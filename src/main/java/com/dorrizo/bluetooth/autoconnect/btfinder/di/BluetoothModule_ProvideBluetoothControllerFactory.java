package com.dorrizo.bluetooth.autoconnect.btfinder.di;

import android.content.Context;

import com.dorrizo.bluetooth.autoconnect.btfinder.utils.ControllerForBluetooth;

import n8.a_2;

import sa.b_2;

public final class BluetoothModule_ProvideBluetoothControllerFactory implements a_2 {
    private final a_2 contextProvider;

    public BluetoothModule_ProvideBluetoothControllerFactory(a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ControllerForBluetooth get() {
        // The provider's value is cast to Context, so the provider bound here must supply a
        // Context or this throws ClassCastException.
        return provideBluetoothController((Context) this.contextProvider.get());
    }

    public static BluetoothModule_ProvideBluetoothControllerFactory create(a_2 contextProvider) {
        return new BluetoothModule_ProvideBluetoothControllerFactory(contextProvider);
    }

    public static ControllerForBluetooth provideBluetoothController(Context context) {
        // Every call delegates to BluetoothModule, so this factory caches nothing and each get()
        // yields whatever the module returns.
        ControllerForBluetooth bluetooth = BluetoothModule.INSTANCE.provideBluetoothController(context);
        b_2.Q(bluetooth);
        return bluetooth;
    }
}
