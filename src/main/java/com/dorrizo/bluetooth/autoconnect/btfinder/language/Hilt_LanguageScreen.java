package com.dorrizo.bluetooth.autoconnect.btfinder.language;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import j8.k_2;
import j8.l_2;

import l8.b_2;

public abstract class Hilt_LanguageScreen extends Fragment implements b_2 {
    private volatile k_2 componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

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
        // The check passes on first attach, or when the earlier component context was built for
        // this same activity. A fragment re-attached to another activity fails it, as the message
        // says.
        sa.b_2.R(
                wrapper == null || k_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Both onAttach overloads may run for one attach. initializeComponentContext and inject guard
     * themselves, so doing the work twice is harmless.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach, this returns null rather than building a component context around a null
        // base context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return sa.b_2.i0(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned so that views inflated by this fragment get a context built with this fragment.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    // Wraps the fragment's context once, on first use.
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new l_2(super.getContext(), this);
            disableGetContextFix = sa.b_2.m0(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before injecting, so repeated attach calls inject only once.
        if (!injected) {
            injected = true;
            ((LanguageScreen_GeneratedInjector) generatedComponent()).injectLanguageScreen((LanguageScreen) this);
        }
    }

    public b_2 componentManager() {
        return obtainComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return obtainComponentManager().generatedComponent();
    }

    public k_2 createComponentManager() {
        return new k_2(this);
    }

    /**
     * Double-checked locking; the field is volatile so another thread never sees a partly built
     * manager.
     */
    public final k_2 obtainComponentManager() {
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
