/*
 * Serves as the Hilt base class for TestNetworkSpeed. On attach it wraps the host context, builds
 * a FragmentComponentManager on first use, and injects the fragment once through
 * TestNetworkSpeed_GeneratedInjector. That same per-fragment component backs getContext, the
 * context of views from the layout inflater, and the default view model factory. Both onAttach
 * overloads set the wrapper up before injecting.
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

public abstract class Hilt_TestNetworkSpeed extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach and assigned only while null, so later attaches reuse it.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile, so threads reading it outside the lock in fragmentComponentManager see a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * False until the first wrapper is made. While it is false, getContext returns null for a
     * fragment without a host.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Set ahead of the injector call, so injection runs at most once per instance even when both
     * onAttach overloads fire.
     */
    private boolean injected = false;

    public Hilt_TestNetworkSpeed() {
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
        // With no host and the fix active, null is returned. With the fix disabled, the method
        // falls through to whatever wrapper initializeComponentContext leaves.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory, which it receives as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TestNetworkSpeed_GeneratedInjector) generatedComponent()).injectTestNetworkSpeed((TestNetworkSpeed) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper comes from the attached context before inject asks the component to fill the
        // fragment.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper bound to this fragment, so views inflated for this
        // fragment see that wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking. The outer test skips the lock after creation, and the inner test
        // keeps two racing threads from building two managers.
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
     * The layout id goes to Fragment. Injection is unchanged from the no-argument constructor.
     */
    public Hilt_TestNetworkSpeed(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Holds on the first attach, with no wrapper yet, or when the wrapper's activity matches.
        // A different activity on a later attach fails with the message below.
        boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        // fragmentComponentManager calls this while holding its lock, so that path builds one
        // manager per instance.
        return new FragmentComponentManager(this);
    }
}
