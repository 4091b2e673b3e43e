/*
 * Builds TestmainFragmentViewModel from two untyped providers. get() pulls an Application and a
 * SettingsRepository, casts them, and passes them to newInstance in that order. A provider of the
 * wrong type fails with ClassCastException, and only when get() runs.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.viewModels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.speedtest.SettingsRepository;

public final class TestmainFragmentViewModel_Factory implements Factory<TestmainFragmentViewModel> {
  private final Provider<?> contextProvider;

  private final Provider<?> settingsProvider;

  public TestmainFragmentViewModel_Factory(Provider<?> contextProvider,
      Provider<?> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TestmainFragmentViewModel get() {
    // Each call reads both providers again and returns a new view model.
    return newInstance((Application) contextProvider.get(), (SettingsRepository) settingsProvider.get());
  }

  public static TestmainFragmentViewModel_Factory create(
      Provider<?> contextProvider, Provider<?> settingsProvider) {
    return new TestmainFragmentViewModel_Factory(contextProvider, settingsProvider);
  }

  public static TestmainFragmentViewModel newInstance(Application context,
      SettingsRepository settings) {
    return new TestmainFragmentViewModel(context, settings);
  }
}
