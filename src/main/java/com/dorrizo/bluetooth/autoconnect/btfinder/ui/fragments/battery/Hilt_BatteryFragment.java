/*
 * Base class that connects a fragment to Hilt's dependency injection: on attach it wraps the host
 * context, lazily builds a FragmentComponentManager and injects the concrete BatteryFragment
 * exactly once. The wrapped context is returned by getContext and used to clone the layout
 * inflater, so lookups from the fragment and its inflated views go through the fragment component.
 * The component manager is created on first use under a lock. getDefaultViewModelProviderFactory
 * routes ViewModel creation through Hilt's factory.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BatteryFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once per instance by initializeComponentContext; stays null until the first attach or
   * a getContext call made while a host is present.
   */
  private ContextWrapper componentContext;

  /**
   * Read from a Hilt flag when componentContext is made; while false, getContext returns null
   * whenever the fragment has no host.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so that the unlocked null check in lazyComponentManager sees a manager fully built by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated onAttach calls inject only once.
   */
  private boolean injected = false;

  public Hilt_BatteryFragment() {
  }

  public Hilt_BatteryFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Wraps the host context only on the first call; later calls keep that first wrapper, which
   * onAttach(Activity) checks against the new activity.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // With no host this returns null, as Fragment does; only when the flag disables that behaviour
    // does it fall through to the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails fast if the fragment is attached to a second activity, because the existing wrapper is
    // tied to the first one.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Injecting here in onAttach puts dependencies in place before onCreate runs.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    // Same setup as the Activity overload, but without the same-activity check.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    // Clones the inflater with a wrapped context so that views inflated by this fragment can reach
    // its Hilt component.
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the first caller builds the manager under componentManagerLock, and
   * later callers read the volatile field without locking.
   */
  public final FragmentComponentManager lazyComponentManager()     {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Factory hook called only by lazyComponentManager; overriding it changes the manager that all
   * later calls share.
   */
  public FragmentComponentManager createComponentManager()
   {
    return new FragmentComponentManager(this);
  }

  public FragmentComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * The flag is set before injecting, so a re-entrant call during injection does nothing; the cast
   * requires this instance to be a BatteryFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BatteryFragment_GeneratedInjector) this.generatedComponent())
      .injectBatteryFragment((BatteryFragment) this);
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands ViewModel creation to Hilt's factory, passing the Fragment's own default factory as
    // its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
