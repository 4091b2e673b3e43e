/*
 * Serves as the Hilt base class for EqualizerFragment. On attach it wraps the host context and
 * lazily builds a FragmentComponentManager. It then casts that manager's component to
 * EqualizerFragment_GeneratedInjector and injects the fragment once. getContext, the layout
 * inflater and the default view model factory all go through the same per-fragment wrapper and
 * component. Both onAttach overloads set up the wrapper before injecting.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.equalizer;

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

public abstract class Hilt_EqualizerFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first attach. It is set only when null and is never reassigned after
     * that.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile, so the unlocked check in fragmentComponentManager sees a fully built manager that
     * another thread wrote.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Stays false until the first wrapper is made. While it is false, getContext returns null
     * whenever the fragment has no host context.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector call. Repeated attaches, or both onAttach overloads running during
     * one attach, therefore inject only once.
     */
    private boolean injected = false;

    public Hilt_EqualizerFragment() {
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
        // With no host and the fix enabled, null is returned instead of a stale wrapper. With the
        // fix disabled, the method falls through and returns whatever wrapper
        // initializeComponentContext leaves.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory, passing the standard factory in
        // as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((EqualizerFragment_GeneratedInjector) generatedComponent()).injectEqualizerFragment((EqualizerFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // The wrapper is built from the now-attached host context before inject asks for the
        // component.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context wrapper tied to the fragment, not the
        // plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking. The outer check skips the lock once a manager exists. The inner
        // check stops two threads that both saw null from making two managers.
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
     * Hands the layout id to Fragment. Injection works the same as with the no-argument
     * constructor.
     */
    public Hilt_EqualizerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, when no wrapper exists yet, or when the wrapper's activity
        // is this same activity. A fragment re-attaching to a different activity fails with the
        // message below.
        boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        // fragmentComponentManager calls this under its lock, so that path builds at most one
        // manager per instance.
        return new FragmentComponentManager(this);
    }
}
