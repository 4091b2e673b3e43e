/*
 * Wires the app's object graph as a tree of scoped Dagger/Hilt components: an application-wide
 * root, then activity-retained, activity, fragment, view, view-with-fragment, view-model and
 * service components, each keeping references to its ancestors. The root builder needs an
 * ApplicationContextModule before build. The root then lazily creates one ControllerForBluetooth
 * and one ConnectivityManager on first request, cached through DoubleCheck. Child components are
 * made only through builder objects handed out by their parent, so creation always runs from the
 * root downward. View models are looked up by class-name string and built fresh on each request
 * from the shared singletons, while SpeedTestFragment is the only target that receives a field.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorrizo.bluetooth.autoconnect.btfinder.di.BluetoothModule;
import com.dorrizo.bluetooth.autoconnect.btfinder.di.BluetoothModule_ProvideBluetoothControllerFactory;
import com.dorrizo.bluetooth.autoconnect.btfinder.di.BluetoothModule_ProvidesConnectivityManagerFactory;
import com.dorrizo.bluetooth.autoconnect.btfinder.language.LanguageScreen;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.FindDeviceFragment;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.InfoFragment;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.MainFragment;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.NearByDeviceFragment;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.PairedDeviceFragment;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.SettingFragment;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.SignalStrengthFragment;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery.BatteryFragment;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery.BatterySettingFragment;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery.BatteryStatusFragment;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.equalizer.EqualizerFragment;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.SpeedTestFragment;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.SpeedTestFragment_MembersInjector;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.TestNetworkSpeed;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.viewmodel.MainFragmentViewModel;
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.viewmodel.MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorrizo.bluetooth.autoconnect.btfinder.utils.ControllerForBluetooth;
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel;
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.TestmainFragmentViewModel;
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.TestmainFragmentViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import app.speedtest.SettingsRepository;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds only static nested types; the private constructor stops instantiation, so builder() is the
 * sole way in.
 */
public final class DaggerBluetoothApplication_HiltComponents_SingletonC {
  private DaggerBluetoothApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, independent builder with no module set.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build refuses to continue
     * while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * The only module instance the component keeps. Every Context or Application lookup below
     * goes through its provide methods. Passing null throws NullPointerException here rather than at build time.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder bluetoothModule(BluetoothModule bluetoothModule) {
      // The argument is still null-checked even though it is then dropped, so passing null throws
      // NullPointerException.
      Objects.requireNonNull(bluetoothModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      throw null;
    }

    /**
     * Each call makes a new SingletonCImpl, so building twice gives two separate graphs, each with
     * its own cached controller and ConnectivityManager.
     */
    public BluetoothApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule(...) was never called, before
      // any component state exists.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Root of the graph; every child component keeps a reference to it to reach the context module
   * and the two cached providers.
   */
  public static final class SingletonCImpl extends BluetoothApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to nested providers and builders so they all point at this same root
     * instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Raw Provider wrapping SwitchingProvider id 0 in DoubleCheck: the first get builds the
     * ControllerForBluetooth and later calls return that same object.
     */
    private Provider provideBluetoothControllerProvider;

    /**
     * Same arrangement with id 1, giving one ConnectivityManager per root component.
     */
    private Provider providesConnectivityManagerProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Runs inside the constructor so both provider fields are non-null before any child
      // component or view model can reach them.
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Without DoubleCheck every get would call the module factory again, so each
      // BluetoothViewModel would receive its own controller instead of the shared one.
      this.provideBluetoothControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.providesConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
    }

    /**
     * Empty: the application class has no injected members in this graph.
     */
    @Override
    public void injectBluetoothApplication(BluetoothApplication bluetoothApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty, immutable set: no value is contributed for this flag.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call; each build from it yields a separate ActivityRetainedCImpl with
      // its own lifecycle object.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One provider class serves both root bindings, picked by id; the constructor does no work,
     * and nothing is built until get is called.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 and 1 match those given in initialize; the module is read at get time, not at
        // construction.
        switch (id) {
          case 0: { // com.dorrizo.bluetooth.autoconnect.btfinder.utils.ControllerForBluetooth
            // Takes the Context from the stored module and passes it to the module factory that
            // builds the controller.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            return (T) BluetoothModule_ProvideBluetoothControllerFactory.provideBluetoothController(context);
          }

          case 1: { // android.net.ConnectivityManager
            // The ConnectivityManager factory takes the Application, not a plain Context, so the
            // module's Application is fetched here.
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            return (T) BluetoothModule_ProvidesConnectivityManagerFactory.providesConnectivityManager(application);
          }

          // Reached only if an id outside 0 and 1 is given; the AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no seed values, so build can be called right away; it only passes the root along.
   */
  public static final class ActivityRetainedCBuilder implements BluetoothApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BluetoothApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Collects the Activity for a new activity component; activity(...) must be called before build.
   */
  public static final class ActivityCBuilder implements BluetoothApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected at set time; build separately checks that the value was set at all.
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public BluetoothApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity is handed to ActivityCImpl, which does not store it.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Same pattern one level down: carries the root, retained and activity components, and needs a
   * Fragment before build.
   */
  public static final class FragmentCBuilder implements BluetoothApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected at once; a missing call is caught later by checkBuilderRequirement in
      // build.
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public BluetoothApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment is passed to FragmentCImpl but not stored there.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views created inside a fragment; it carries four ancestors so the view component
   * links to its fragment as well as its activity.
   */
  public static final class ViewWithFragmentCBuilder implements BluetoothApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public BluetoothApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for views attached straight to an activity; unlike the fragment variant it carries no
   * fragment component.
   */
  public static final class ViewCBuilder implements BluetoothApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public BluetoothApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Collects the two values a view-model component needs; both setters must be called before
   * build.
   */
  public static final class ViewModelCBuilder implements BluetoothApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BluetoothApplication_HiltComponents.ViewModelC build() {
      // Each requirement is checked on its own, so leaving out either value throws
      // IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for service components; needs only the root and a Service.
   */
  public static final class ServiceCBuilder implements BluetoothApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public BluetoothApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds references to its four ancestors and declares no bindings of its own.
   */
  public static final class ViewWithFragmentCImpl extends BluetoothApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component: it supplies the SettingsRepository field of SpeedTestFragment and
   * defers view-model creation to its activity component.
   */
  public static final class FragmentCImpl extends BluetoothApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * A new SettingsRepository is built on every call, so each SpeedTestFragment injection gets its own instance.
     * The copy in ViewModelCImpl likewise makes instances that are never shared with fragments.
     */
    private SettingsRepository settingsHelper() {
      // The Application is fetched from the module on every call, and a new repository is wrapped
      // around it each time.
      Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
      return new SettingsRepository(application);
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
    }

    @Override
    public void injectTestNetworkSpeed(TestNetworkSpeed testNetworkSpeed) {
    }

    @Override
    public void injectSpeedTestFragment(SpeedTestFragment speedTestFragment) {
      // Delegates to the private helper that actually sets the field; the return value is ignored
      // here.
      injectSpeedTestFragment2(speedTestFragment);
    }

    @Override
    public void injectInfoFragment(InfoFragment infoFragment) {
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
    }

    @Override
    public void injectFindDeviceFragment(FindDeviceFragment findDeviceFragment) {
    }

    @Override
    public void injectPairedDeviceFragment(PairedDeviceFragment pairedDeviceFragment) {
    }

    @Override
    public void injectNearByDeviceFragment(NearByDeviceFragment nearByDeviceFragment) {
    }

    @Override
    public void injectBatterySettingFragment(BatterySettingFragment batterySettingFragment) {
    }

    @Override
    public void injectBatteryFragment(BatteryFragment batteryFragment) {
    }

    @Override
    public void injectBatteryStatusFragment(BatteryStatusFragment batteryStatusFragment) {
    }

    @Override
    public void injectLanguageScreen(LanguageScreen languageScreen) {
    }

    @Override
    public void injectEqualizerFragment(EqualizerFragment equalizerFragment) {
    }

    @Override
    public void injectSignalStrengthFragment(SignalStrengthFragment signalStrengthFragment) {
    }

    private SpeedTestFragment injectSpeedTestFragment2(SpeedTestFragment instance) {
      // Hands a fresh SettingsRepository to the members injector, which sets it on the fragment
      // instance.
      SpeedTestFragment_MembersInjector.injectMSettings(instance, settingsHelper());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments use the activity's view-model factory, so the key set and view-model builder
      // come from the activity component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component so views inflated inside the fragment are tied to it.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Activity-attached view component; it keeps its three ancestors and declares no bindings.
   */
  public static final class ViewCImpl extends BluetoothApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component: hands out fragment, view and view-model builders, each sharing this
   * activity's root and retained components.
   */
  public static final class ActivityCImpl extends BluetoothApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty: MainActivity has no injected members here.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on each call from the current key set and a fresh ViewModelCBuilder,
      // so nothing is cached between calls.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call gives a new builder bound to this activity component, so fragments of one
      // activity share its ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The size hint 3 matches the three adds; each key comes from that view model's key module,
      // and the set names the view models this factory may create.
      return SetBuilder.<String>newSetBuilder(3).add(BluetoothViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TestmainFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A separate builder from the one inside getHiltInternalFactoryFactory; the two share no
      // state.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * The saved-state handle and lifecycle passed in are not stored. The three providers are plain
   * SwitchingProviders without the DoubleCheck wrapper used for the singleton and retained bindings.
   */
  public static final class ViewModelCImpl extends BluetoothApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Raw Provider for id 0; each get makes a new BluetoothViewModel.
     */
    private Provider bluetoothViewModelProvider;

    private Provider mainFragmentViewModelProvider;

    private Provider testmainFragmentViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Sets the three provider fields before the component is returned, so getHiltViewModelMap
      // never sees nulls.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Same body as the fragment component's helper; cases 1 and 2 of this component's provider
     * each call it, so every view model gets its own repository.
     */
    private SettingsRepository settingsHelper() {
      Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
      return new SettingsRepository(application);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The id given here must match the case in SwitchingProvider.get; for example, id 0 yields a
      // BluetoothViewModel, id 2 a TestmainFragmentViewModel.
      this.bluetoothViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.mainFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.testmainFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names as exact strings. Moving or renaming a view model
      // class means updating its string here.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(3)
          .put("com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel", bluetoothViewModelProvider)
          .put("com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.viewmodel.MainFragmentViewModel", mainFragmentViewModelProvider)
          .put("com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.TestmainFragmentViewModel", testmainFragmentViewModelProvider)
          .build();
    }

    /**
     * Builds the three view models by id; it reads singletons through the root and
     * SettingsRepository through viewModelCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 2 come from initialize; the retained component reference is kept but no case
        // here reads it.
        switch (id) {
          case 0: // com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel
          // The controller comes from the root's DoubleCheck provider, so all BluetoothViewModels
          // share one instance; the cast is needed because the field is a raw Provider.
          return (T) new BluetoothViewModel((ControllerForBluetooth) singletonCImpl.provideBluetoothControllerProvider.get());

          case 1: { // com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.viewmodel.MainFragmentViewModel
            // Shared ConnectivityManager from the root; cast from the raw provider type.
            ConnectivityManager manager = (ConnectivityManager) singletonCImpl.providesConnectivityManagerProvider.get();
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            // Each MainFragmentViewModel gets its own SettingsRepository from settingsHelper.
            return (T) new MainFragmentViewModel(manager, application, viewModelCImpl.settingsHelper());
          }

          case 2: { // com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.TestmainFragmentViewModel
            // This view model receives the Application and a new SettingsRepository but no
            // ConnectivityManager.
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            return (T) new TestmainFragmentViewModel(application, viewModelCImpl.settingsHelper());
          }

          // Reached only for an id outside 0 to 2; the AssertionError reports the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-retained component; each instance owns one lifecycle object and is the parent for its
   * activity and view-model builders.
   */
  public static final class ActivityRetainedCImpl extends BluetoothApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-wrapped provider for id 0, so getActivityRetainedLifecycle returns the same
     * object on every call.
     */
    private Provider provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs in the constructor so the lifecycle provider exists before any builder or caller can
      // ask for it.
      initialize();

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activities built from this retained component share its lifecycle provider through the
      // activityRetainedCImpl reference.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The RetainedLifecycleImpl built in case 0 is first cast to T unchecked and then to
      // ActivityRetainedLifecycle here. A type mismatch therefore fails on this line.
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-binding provider for this component; id 0 is the only valid case.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // activity-retained lifecycle
          // A new RetainedLifecycleImpl per get, but the DoubleCheck wrapper makes that happen at
          // most once per retained component.
          return (T) new RetainedLifecycleImpl();

          // Any id other than 0 throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component; it keeps only the root reference and declares no bindings.
   */
  public static final class ServiceCImpl extends BluetoothApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The service passed in is not stored; only the root component is kept.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
