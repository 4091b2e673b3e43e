/*
 * Base activity that wires MainActivity into Hilt. It creates an ActivityComponentManager lazily,
 * injects the activity once when its context becomes available, and swaps in Hilt's view model
 * factory. MainActivity must extend it, since inject casts this to MainActivity.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private boolean injected;
    /**
     * volatile, so the double-checked lazy creation in getActivityComponentManager hands a fully
     * built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;

    @Override
    public final Object generatedComponent() {
        return this.getActivityComponentManager().generatedComponent();
    }

    private void _initHiltInternal() {
        // Registered in every constructor so injection runs inside super.onCreate, before the
        // subclass's own onCreate code that follows that call.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
            	Hilt_MainActivity.this.inject();
            }
        });
    }

    public Hilt_MainActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    public Hilt_MainActivity(int layoutId) {
        super(layoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    public GeneratedComponentManager<?> componentManager() {
        return this.getActivityComponentManager();
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the manager is set, and the
     * locked recheck stops two threads from each creating one.
     */
    public final ActivityComponentManager getActivityComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory with Hilt's so that view models with Hilt-injected
        // constructors can be built.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    public void inject() {
        // The flag makes repeated listener calls inject only once.
        if (!this.injected) {
            this.injected = true;
            ((MainActivity_GeneratedInjector)this.generatedComponent()).injectMainActivity((MainActivity)this);
        }

    }
}
