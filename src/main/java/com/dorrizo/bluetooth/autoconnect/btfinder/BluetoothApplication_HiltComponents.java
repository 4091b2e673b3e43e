/*
 * Declares the nested component classes of the dependency graph as a ladder from the app-wide
 * singleton through retained activity, activity and fragment scopes, with view-model, view and
 * service branches. Each abstract class gathers the injector interfaces of the types it injects
 * and the builder entry points through which the runtime creates the component one level down, so
 * a parent exposes the Builder of its child. The nested Builder interfaces only narrow the
 * library's builder types.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder;

import com.dorrizo.bluetooth.autoconnect.btfinder.language.LanguageScreen_GeneratedInjector;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity_GeneratedInjector;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.FindDeviceFragment_GeneratedInjector;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.InfoFragment_GeneratedInjector;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.MainFragment_GeneratedInjector;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.NearByDeviceFragment_GeneratedInjector;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.PairedDeviceFragment_GeneratedInjector;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.SettingFragment_GeneratedInjector;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.SignalStrengthFragment_GeneratedInjector;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery.BatteryFragment_GeneratedInjector;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery.BatterySettingFragment_GeneratedInjector;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery.BatteryStatusFragment_GeneratedInjector;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.equalizer.EqualizerFragment_GeneratedInjector;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.SpeedTestFragment_GeneratedInjector;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.TestNetworkSpeed_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component types of the application's Hilt graph. DaggerBluetoothApplication_HiltComponents_SingletonC
 * implements each of them; the entry points listed here are what the Hilt_ base classes and the
 * Hilt runtime cast the components to.
 */
public final class BluetoothApplication_HiltComponents {
  /**
   * Private constructor: the class only groups the nested types and is never instantiated.
   */
  private BluetoothApplication_HiltComponents() {
  }

  /**
   * Implements the application injector, which is what hiltInternalInject in
   * Hilt_BluetoothApplication casts the component to. Its builder entry points are how retained
   * activity components and service components are made. It has no Builder of its own here; it is
   * built once through the Dagger builder with the application context module.
   */
  public abstract static class SingletonC implements BluetoothApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Sits between the singleton and each activity component and outlives configuration changes; its
   * activity builder entry point creates ActivityC, and the lifecycle entry point exposes the
   * retained lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Each Builder only narrows the library's builder type so the parent's entry point can return
     * it.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * MainActivity is the only activity injected. The default view-model factory entry points supply
   * the activity's view-model factory, and the fragment and view builder entry points make
   * FragmentC and ViewC children of each activity component.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One injector interface per injected fragment, so the fragment component can be cast to each of
   * them; a fragment missing from this list gets no injection. AddTrustDevice is not listed and
   * builds its view model through its own factory instead. The view-with-fragment builder entry
   * point makes ViewWithFragmentC a child of each fragment component.
   */
  public abstract static class FragmentC implements LanguageScreen_GeneratedInjector,
      FindDeviceFragment_GeneratedInjector,
      InfoFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      NearByDeviceFragment_GeneratedInjector,
      PairedDeviceFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      SignalStrengthFragment_GeneratedInjector,
      BatteryFragment_GeneratedInjector,
      BatterySettingFragment_GeneratedInjector,
      BatteryStatusFragment_GeneratedInjector,
      EqualizerFragment_GeneratedInjector,
      SpeedTestFragment_GeneratedInjector,
      TestNetworkSpeed_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Carries no injector interfaces; it only exposes the entry point HiltViewModelFactory reads its
   * view-model providers through.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * No custom view is injected, so this component holds no injectors; it is built through
   * ActivityC's view builder entry point.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC through its view-with-fragment builder entry point; it also holds no
   * injectors.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * No service is injected; the component is built through SingletonC's service builder entry
   * point.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
