/*
 * Base class that connects BatterySettingFragment to Hilt's dependency injection: on attach it
 * wraps the host context, lazily builds a FragmentComponentManager and injects the concrete
 * fragment exactly once. getContext returns the wrapped context, and onGetLayoutInflater clones
 * the inflater with it, so lookups from the fragment and its views go through the fragment
 * component. The component manager is built on first use under a lock. ViewModel creation goes
 * through Hilt's factory.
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

public abstract class Hilt_BatterySettingFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext; stays null until an attach, or a getContext call
   * made while a host is present.
   */
  private ContextWrapper componentContext;

  /**
   * Read from a Hilt flag when the wrapper is made; while false, getContext returns null whenever
   * there is no host.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so that the unlocked first check in lazyComponentManager sees a fully built manager
   * from another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject to a single run even if onAttach is called more than once.
   */
  private boolean injected = false;

  public Hilt_BatterySettingFragment() {
  }

  public Hilt_BatterySettingFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call creates the wrapper; later hosts are compared against it in
   * onAttach(Activity) rather than replacing it.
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
    // Without a host this returns null, matching Fragment, unless the flag disables that and the
    // kept wrapper is returned instead.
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
    // Fails fast when the fragment is attached to a different activity than the one its wrapper
    // was built on.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Injecting during onAttach makes dependencies available before onCreate runs.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    // Same steps as the Activity overload, minus the same-activity check.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    // The cloned inflater carries a wrapped context, so views inflated here can reach this
    // fragment's Hilt component.
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: only the first caller builds under componentManagerLock, and every
   * later call reads the volatile field directly.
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
   * Called only from lazyComponentManager; whatever it returns is shared by every later call.
   */
  public FragmentComponentManager createComponentManager()
   {
    return new FragmentComponentManager(this);
  }

  public FragmentComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * Setting the flag first makes a re-entrant call a no-op; the cast requires this instance to be
   * a BatterySettingFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BatterySettingFragment_GeneratedInjector) this.generatedComponent())
      .injectBatterySettingFragment((BatterySettingFragment) this);
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the Fragment's default factory in Hilt's factory, which receives it as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
