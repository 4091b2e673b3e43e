/*
 * Groups TestmainFragmentViewModel's wiring: KeyModule returns the view model's fully qualified
 * class name as a String, and BindsModule declares a method that exposes the view model as a
 * ViewModel.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.viewModels;

import androidx.lifecycle.ViewModel;

public final class TestmainFragmentViewModel_HiltModules {
  private TestmainFragmentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.TestmainFragmentViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TestmainFragmentViewModel vm);
  }
}
