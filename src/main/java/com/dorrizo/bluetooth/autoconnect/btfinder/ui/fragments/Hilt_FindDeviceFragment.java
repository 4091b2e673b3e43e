/*
 * Hooks the FindDeviceFragment subclass into Hilt. The first attach wraps the host context and
 * injects the subclass once through a lazily built component manager. After that, getContext, the
 * layout inflater and the default ViewModel factory all go through that wrapped context or Hilt's
 * factory.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_FindDeviceFragment extends Fragment
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that both attach callbacks together inject only once per instance.
   */
  private boolean injected = false;

  public Hilt_FindDeviceFragment() {
  }

  public Hilt_FindDeviceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // checkState throws IllegalStateException when a fragment that already has a wrapper is
    // attached to a different activity, since the wrapper is never rebuilt.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not"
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
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the flag off, a detached fragment returns null like a plain Fragment; with it on, the
    // old wrapper keeps being returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapper tied to this fragment's component rather than the
    // bare activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeated attach cannot inject twice; the component
      // must implement FindDeviceFragment_GeneratedInjector or the cast throws ClassCastException.
      injected = true;
      ((FindDeviceFragment_GeneratedInjector) generatedComponent()).injectFindDeviceFragment(
          (FindDeviceFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getOrCreateComponentManager() {
    // Double-checked locking on the volatile field: the lock is taken only while the manager is
    // still null, and the inner check stops two threads from each creating one.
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
