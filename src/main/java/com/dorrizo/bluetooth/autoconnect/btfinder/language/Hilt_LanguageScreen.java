/*
 * Base fragment for LanguageScreen that ties Hilt injection to the fragment lifecycle. Each
 * onAttach wraps the host context once and then injects, and a guard keeps injection to one run
 * per instance. getContext and the layout inflater hand out the wrapped context, so views reach
 * the fragment's component. The component manager is created lazily under a lock and supplies the
 * component that inject() casts to LanguageScreen_GeneratedInjector.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.language;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LanguageScreen extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so the unlocked read in obtainComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    /**
     * Read once, when the context is first wrapped. When true, getContext skips its null check and
     * goes on to return the stored wrapper.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    public Hilt_LanguageScreen() {
    }

    public Hilt_LanguageScreen(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Rejects re-attachment to a different activity, as happens when an instance is retained
        // across activity recreation. The stored wrapper would otherwise still point at the old
        // activity.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Once the fragment is detached the host context is null, so this returns null rather than
        // the stale wrapper, unless the flag turned that off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context lets views inflated by this fragment reach
        // its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the fragment's context once, on first use.
    private void initializeComponentContext() {
        // Both fields are set together, so the flag reflects the context the fragment had when it
        // was first wrapped.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before injecting, so both onAttach overloads and any repeat attach
        // inject only once.
        if (!injected) {
            injected = true;
            ((LanguageScreen_GeneratedInjector) generatedComponent()).injectLanguageScreen((LanguageScreen) this);
        }
    }

    public FragmentComponentManager componentManager() {
        return obtainComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return obtainComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager obtainComponentManager() {
        // The unlocked check keeps later calls cheap. The locked check stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
