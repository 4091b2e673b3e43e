package com.dorrizo.bluetooth.autoconnect.btfinder.viewModels;

import android.app.Application;

import n8.a_2;

import app.speedtest.SettingsRepository;

/**
 * Each get() resolves both sources and returns a new TestmainFragmentViewModel. Unlike
 * MainFragmentViewModel, it takes no ConnectivityManager.
 */
public final class TestmainFragmentViewModel_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 settingsProvider;

  public TestmainFragmentViewModel_Factory(a_2 contextProvider,
      a_2 settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TestmainFragmentViewModel get() {
    // Each cast throws ClassCastException on a wrong type. The argument order must match
    // newInstance.
    return newInstance((Application) contextProvider.get(), (SettingsRepository) settingsProvider.get());
  }

  public static TestmainFragmentViewModel_Factory create(
      a_2 contextProvider, a_2 settingsProvider) {
    return new TestmainFragmentViewModel_Factory(contextProvider, settingsProvider);
  }

  public static TestmainFragmentViewModel newInstance(Application context,
      SettingsRepository settings) {
    return new TestmainFragmentViewModel(context, settings);
  }
}
