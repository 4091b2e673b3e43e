package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import componentmanagers.FragmentBoundContext;
import componentmanagers.FragmentComponents;

public abstract class Hilt_FindDeviceFragment extends Fragment
    implements components.ComponentHolder {
  private volatile FragmentComponents componentManager;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FindDeviceFragment() {
  }

  public Hilt_FindDeviceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext, so the check sees the context from any earlier
    // attach.
    ContextWrapper componentContext = this.componentContext;
    // Fails when re-attached to a different activity, because the first context would otherwise be
    // kept.
    injection.InjectionSupport.checkState(componentContext == null || FragmentComponents.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not"
        + " be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built only on the first attach and kept afterwards. The flag comes from that same context.
    if (componentContext == null) {
      componentContext = new FragmentBoundContext(super.getContext(), this);
      disableGetContextFix = injection.InjectionSupport.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports no context, unless the flag keeps the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context bound to this fragment.
    return inflater.cloneInContext(new FragmentBoundContext(inflater, this));
  }

  public components.ComponentHolder componentManager() {
    return getOrCreateComponentManager();
  }

  public FragmentComponents createComponentManager() {
    return new FragmentComponents(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so repeated attaches inject only once.
      injected = true;
      ((FindDeviceFragment_GeneratedInjector) generatedComponent()).injectFindDeviceFragment(
          (FindDeviceFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return injection.InjectionSupport.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponents getOrCreateComponentManager() {
    if (componentManager == null) {
      // Double-checked locking. The volatile field lets later reads skip the lock.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
