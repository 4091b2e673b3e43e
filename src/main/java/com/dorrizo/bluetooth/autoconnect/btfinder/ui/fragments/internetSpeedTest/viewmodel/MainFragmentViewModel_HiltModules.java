/*
 * Groups MainFragmentViewModel's wiring: KeyModule returns the view model's fully qualified class
 * name as a String, and BindsModule declares a method that takes the view model and returns it as
 * a ViewModel.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.viewmodel;

import androidx.lifecycle.ViewModel;

public final class MainFragmentViewModel_HiltModules {
  private MainFragmentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.viewmodel.MainFragmentViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainFragmentViewModel vm);
  }
}
