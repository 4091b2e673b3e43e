/*
 * Builds BluetoothViewModel from a provider of its controller. get() takes the provider's value,
 * casts it to ControllerForBluetooth and passes it to newInstance, so a provider of another type
 * fails with ClassCastException at get().
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.viewModels;

import com.dorrizo.bluetooth.autoconnect.btfinder.utils.ControllerForBluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothViewModel_Factory implements Factory<BluetoothViewModel> {
  private final Provider<?> bluetoothControllerProvider;

  public BluetoothViewModel_Factory(
      Provider<?> bluetoothControllerProvider) {
    this.bluetoothControllerProvider = bluetoothControllerProvider;
  }

  @Override
  public BluetoothViewModel get() {
    // Each call asks the provider again and returns a new view model.
    return newInstance((ControllerForBluetooth) bluetoothControllerProvider.get());
  }

  public static BluetoothViewModel_Factory create(
      Provider<?> bluetoothControllerProvider) {
    return new BluetoothViewModel_Factory(bluetoothControllerProvider);
  }

  public static BluetoothViewModel newInstance(ControllerForBluetooth bluetoothController) {
    return new BluetoothViewModel(bluetoothController);
  }
}
