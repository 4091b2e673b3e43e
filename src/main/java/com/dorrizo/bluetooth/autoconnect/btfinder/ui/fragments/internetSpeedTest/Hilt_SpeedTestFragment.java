/*
 * Serves as the Hilt base class for SpeedTestFragment. On attach it wraps the host context, lazily
 * creates a FragmentComponentManager, and injects the fragment once through
 * SpeedTestFragment_GeneratedInjector. The context returned by getContext, the context of views
 * from the layout inflater, and the default view model factory are all tied to that per-fragment
 * component. Both onAttach overloads build the wrapper before injecting.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SpeedTestFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Null before the first attach. Afterwards it is assigned only while null, so the first
     * wrapper is kept for the fragment's lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile, so the lock-free read in fragmentComponentManager never sees a partly built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Defaults to false. In that state, getContext returns null for a detached fragment.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before the injector runs. Later attaches, including the second overload during the
     * same attach, skip injection.
     */
    private boolean injected = false;

    public Hilt_SpeedTestFragment() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override // GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // A detached fragment yields null unless the flag disables the fix. In that case the
        // method falls through to whatever wrapper initializeComponentContext leaves.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SpeedTestFragment_GeneratedInjector) generatedComponent()).injectSpeedTestFragment((SpeedTestFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created from the attached context before inject requests the component.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a fragment-bound wrapper, so views inflated through it see
        // that wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking. The first check avoids locking once a manager exists, and the
        // second keeps racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Passes the layout id to Fragment. Injection is the same as with the no-argument constructor.
     */
    public Hilt_SpeedTestFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // True when no wrapper exists yet or when the wrapper belongs to this activity.
        // Re-attaching to another activity fails with the message below.
        boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        // Used by fragmentComponentManager under its lock, so that path creates a single manager
        // per instance.
        return new FragmentComponentManager(this);
    }
}
