package com.dorrizo.bluetooth.autoconnect.btfinder;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for BluetoothApplication. It owns the singleton component, which every activity and
 * fragment component hangs off, and injects the application in onCreate.
 */
public abstract class Hilt_BluetoothApplication extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    // The component is built on the first generatedComponent() call, not here.
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerBluetoothApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_BluetoothApplication.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!this.injected) {
            this.injected = true;
            ((BluetoothApplication_GeneratedInjector) this.generatedComponent()).injectBluetoothApplication((BluetoothApplication) this);
        }
    }
}
