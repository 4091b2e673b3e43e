package com.dorrizo.bluetooth.autoconnect.btfinder;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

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

import h8.c_2;
import h8.d_2;
import h8.e_2;
import h8.f_2;
import h8.g_2;

import i8.h_2;

import k8.a_2;

import sa.b_2;

import u5.j0_2;
import u5.k0_2;
import u5.u_2;

import app.speedtest.r_2;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Root of the component tree. Each child component keeps references to all of its ancestors. The
 * chains are: singleton to activity-retained to activity to fragment to view-with-fragment.
 * Activity also leads to view, activity-retained to view model, and singleton to service.
 */
public final class DaggerBluetoothApplication_HiltComponents_SingletonC {
  private DaggerBluetoothApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private a_2 applicationContextModule;

    private Builder() {
    }

    /**
     * The only module instance the component keeps. Every Context or Application lookup below
     * reads its field a. Passing null throws NullPointerException here rather than at build time.
     */
    public Builder applicationContextModule(a_2 applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder bluetoothModule(BluetoothModule bluetoothModule) {
      // The argument is checked for null and then dropped. A null still throws
      // NullPointerException even though nothing is stored.
      Objects.requireNonNull(bluetoothModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(g8.b_2 fragmentGetContextFixModule) {
      throw null;
    }

    /**
     * A new SingletonCImpl is created on every call. Two build() calls give two independent
     * components with their own providers.
     */
    public BluetoothApplication_HiltComponents.SingletonC build() {
      b_2.P(a_2.class, applicationContextModule);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Holds the application-lifetime bindings. The two provider fields are set once in initialize
   * and never reassigned.
   */
  public static final class SingletonCImpl extends BluetoothApplication_HiltComponents.SingletonC {
    private final a_2 applicationContextModule;

    /**
     * A self-reference lets nested providers and child builders receive the same SingletonCImpl
     * argument this class passes everywhere.
     */
    private final SingletonCImpl singletonCImpl = this;

    private n8.a_2 provideBluetoothControllerProvider;

    private n8.a_2 providesConnectivityManagerProvider;

    /**
     * The module field is assigned before initialize runs. The providers read it through
     * singletonCImpl whenever get() is called, so it has to be in place first.
     */
    private SingletonCImpl(a_2 applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final a_2 applicationContextModuleParam) {
      // The ids 0 and 1 must match the case labels in SwitchingProvider.get. An id with no case is
      // not caught here; it throws AssertionError on the first get().
      this.provideBluetoothControllerProvider = m8.a_2.a(new SwitchingProvider<>(singletonCImpl, 0));
      this.providesConnectivityManagerProvider = m8.a_2.a(new SwitchingProvider<>(singletonCImpl, 1));
    }

    /**
     * Left empty because BluetoothApplication receives no members from this component.
     */
    @Override
    public void injectBluetoothApplication(BluetoothApplication bluetoothApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // The static field is only read; its value is not used
      int ignored = u_2.d;
      return k0_2.l;
    }

    /**
     * Returns a new builder on every call. Builders are never shared between callers.
     */
    @Override
    public h8.b_2 retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public d_2 serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One provider class serves every binding in this component, selected by id. A new binding
     * needs both a new id in initialize and a matching case here.
     */
    public static final class SwitchingProvider<T> implements n8.a_2 {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The result is cast to T unchecked. A mismatched id and case pairing would surface as a
        // ClassCastException in the caller, not here.
        switch (id) {
          case 0: { // com.dorrizo.bluetooth.autoconnect.btfinder.utils.ControllerForBluetooth
            Context context = singletonCImpl.applicationContextModule.a;
            b_2.Q(context);
            return (T) BluetoothModule_ProvideBluetoothControllerFactory.provideBluetoothController(context);
          }

          case 1: { // android.net.ConnectivityManager
            // The Application is derived from the same module context that case 0 passes directly.
            Application application = b_2.g0(singletonCImpl.applicationContextModule.a);
            b_2.Q(application);
            return (T) BluetoothModule_ProvidesConnectivityManagerFactory.providesConnectivityManager(application);
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Each build() creates a fresh ActivityRetainedCImpl tied to the same singleton component.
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
      // Null is rejected here. ActivityCImpl does not keep the activity it is given, only its
      // ancestor components.
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public BluetoothApplication_HiltComponents.ActivityC build() {
      b_2.P(Activity.class, activity);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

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
      // Null is rejected here. FragmentCImpl does not keep the fragment it is given.
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public BluetoothApplication_HiltComponents.FragmentC build() {
      b_2.P(Fragment.class, fragment);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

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
      b_2.P(View.class, view);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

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
      b_2.P(View.class, view);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Both savedStateHandle and viewModelLifecycle must be supplied before build. Each setter
   * rejects null immediately.
   */
  public static final class ViewModelCBuilder implements BluetoothApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private e8.b_2 viewModelLifecycle;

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
    public ViewModelCBuilder viewModelLifecycle(e8.b_2 viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BluetoothApplication_HiltComponents.ViewModelC build() {
      b_2.P(SavedStateHandle.class, savedStateHandle);
      b_2.P(e8.b_2.class, viewModelLifecycle);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * ServiceCImpl receives the service but does not keep it.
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
      b_2.P(Service.class, service);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Only ancestor references are kept. The view passed to the constructor is not stored.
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
   * Fragment-scoped component. Of all the fragments listed below, only SpeedTestFragment has
   * members set.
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
     * A new r_2 is built on every call, so each SpeedTestFragment injection gets its own instance.
     * The copy in ViewModelCImpl likewise makes instances that are never shared with fragments.
     */
    private r_2 settingsHelper() {
      // The static field is only read; its value is not used
      Object ignored = r_2.d;
      Application application = b_2.g0(singletonCImpl.applicationContextModule.a);
      b_2.Q(application);
      return new r_2(application);
    }

    /**
     * The empty inject methods mean these fragments receive nothing from this component. Adding an
     * injected field requires a body here.
     */
    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
    }

    @Override
    public void injectTestNetworkSpeed(TestNetworkSpeed testNetworkSpeed) {
    }

    /**
     * The returned instance is discarded; the call is made only to set the field.
     */
    @Override
    public void injectSpeedTestFragment(SpeedTestFragment speedTestFragment) {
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
      SpeedTestFragment_MembersInjector.injectMSettings(instance, settingsHelper());
      return instance;
    }

    /**
     * Fragments delegate to their activity so both see the same set of view-model keys. A new
     * factory object is still created on each call.
     */
    @Override
    public i8.c_2 getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public g_2 viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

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

  public static final class ActivityCImpl extends BluetoothApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public i8.c_2 getHiltInternalFactoryFactory() {
      // Each call creates a new factory with a fresh ViewModelCBuilder, built over the keys from
      // getViewModelKeys.
      return new i8.c_2(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public c_2 fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public e_2 viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The 3 matches the number of key providers that follow. The same three view models appear
      // as map entries in ViewModelCImpl.getHiltViewModelMap, so a view model added in one place
      // needs the other as well.
      return u_2.h(3, BluetoothViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TestmainFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public f_2 getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * The saved-state handle and lifecycle passed in are not stored. The three providers are plain
   * SwitchingProviders without the m8.a_2.a wrapper used for the singleton and retained bindings.
   */
  public static final class ViewModelCImpl extends BluetoothApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private n8.a_2 bluetoothViewModelProvider;

    private n8.a_2 mainFragmentViewModelProvider;

    private n8.a_2 testmainFragmentViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        e8.b_2 viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    private r_2 settingsHelper() {
      // The static field is only read; its value is not used
      Object ignored = r_2.d;
      Application application = b_2.g0(singletonCImpl.applicationContextModule.a);
      b_2.Q(application);
      return new r_2(application);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final e8.b_2 viewModelLifecycleParam) {
      // Ids 0 to 2 must match the cases in this class's SwitchingProvider.get.
      this.bluetoothViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.mainFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.testmainFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
    }

    @Override
    public Map<String, n8.a_2> getHiltViewModelMap() {
      w5.b_2.S("com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel", bluetoothViewModelProvider);
      w5.b_2.S("com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.viewmodel.MainFragmentViewModel", mainFragmentViewModelProvider);
      w5.b_2.S("com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.TestmainFragmentViewModel", testmainFragmentViewModelProvider);
      // Keys are fully qualified class names as exact strings. Moving or renaming a view model
      // class means updating its string here and in the calls above. With 3 name/provider pairs,
      // the array holds 6 elements in key, value order.
      return j0_2.a(3, new Object[] {
          "com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel", bluetoothViewModelProvider,
          "com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.viewmodel.MainFragmentViewModel", mainFragmentViewModelProvider,
          "com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.TestmainFragmentViewModel", testmainFragmentViewModelProvider}, null);
    }

    public static final class SwitchingProvider<T> implements n8.a_2 {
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
        switch (id) {
          case 0: // com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel
          // Every BluetoothViewModel gets its controller through the singleton component's
          // provider, not a view-model-level one.
          return (T) new BluetoothViewModel((ControllerForBluetooth) singletonCImpl.provideBluetoothControllerProvider.get());

          case 1: { // com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.viewmodel.MainFragmentViewModel
            // An unchecked cast. Case 1 of the singleton SwitchingProvider must keep returning a
            // ConnectivityManager.
            ConnectivityManager manager = (ConnectivityManager) singletonCImpl.providesConnectivityManagerProvider.get();
            Application application = b_2.g0(singletonCImpl.applicationContextModule.a);
            b_2.Q(application);
            // Each MainFragmentViewModel gets its own r_2 from settingsHelper.
            return (T) new MainFragmentViewModel(manager, application, viewModelCImpl.settingsHelper());
          }

          case 2: { // com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.TestmainFragmentViewModel
            Application application = b_2.g0(singletonCImpl.applicationContextModule.a);
            b_2.Q(application);
            return (T) new TestmainFragmentViewModel(application, viewModelCImpl.settingsHelper());
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Lives between the singleton and the activity components. View-model builders hang off it
   * alongside the activity builders.
   */
  public static final class ActivityRetainedCImpl extends BluetoothApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private n8.a_2 provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
      // Only id 0 exists. The wrapping call is made once, when this component is constructed.
      this.provideActivityRetainedLifecycleProvider = m8.a_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public h8.a_2 activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public e8.a_2 getActivityRetainedLifecycle() {
      // The h_2 built in case 0 is first cast to T unchecked and then to e8.a_2 here. A type
      // mismatch therefore fails on this line.
      return (e8.a_2) provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements n8.a_2 {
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
          return (T) new h_2();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-scoped component with no inject methods. The service argument is not kept.
   */
  public static final class ServiceCImpl extends BluetoothApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
