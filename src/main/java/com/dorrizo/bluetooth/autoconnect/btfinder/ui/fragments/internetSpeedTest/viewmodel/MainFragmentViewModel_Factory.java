/*
 * Builds MainFragmentViewModel from three providers. get() pulls a ConnectivityManager, an
 * Application and a SettingsRepository, casts each one, and passes them to newInstance. The
 * providers are untyped, so a provider that yields the wrong type fails with ClassCastException,
 * and only when get() runs.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.viewmodel;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.speedtest.SettingsRepository;

public final class MainFragmentViewModel_Factory implements Factory<MainFragmentViewModel> {
  private final Provider connectivityManagerProvider;

  private final Provider contextProvider;

  private final Provider settingsProvider;

  public MainFragmentViewModel_Factory(Provider connectivityManagerProvider,
      Provider contextProvider, Provider settingsProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    // Each call reads all three providers afresh and constructs a new view model, with nothing
    // cached here.
    return newInstance((ConnectivityManager) connectivityManagerProvider.get(),
        (Application) contextProvider.get(), (SettingsRepository) settingsProvider.get());
  }

  public static MainFragmentViewModel_Factory create(
      Provider connectivityManagerProvider,
      Provider contextProvider, Provider settingsProvider) {
    return new MainFragmentViewModel_Factory(connectivityManagerProvider, contextProvider, settingsProvider);
  }

  /**
   * Builds the view model directly from ready values and bypasses the providers.
   */
  public static MainFragmentViewModel newInstance(ConnectivityManager connectivityManager,
      Application context, SettingsRepository settings) {
    return new MainFragmentViewModel(connectivityManager, context, settings);
  }
}
