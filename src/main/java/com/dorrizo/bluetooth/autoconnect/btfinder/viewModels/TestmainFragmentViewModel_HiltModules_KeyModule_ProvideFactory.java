/*
 * Supplies TestmainFragmentViewModel's key string: create() returns one shared factory from
 * InstanceHolder, and get() and the static provide() both read KeyModule.provide().
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestmainFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestmainFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the key method returns null, so a
    // null key cannot pass through.
    return Preconditions.checkNotNullFromProvides(TestmainFragmentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final TestmainFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestmainFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
