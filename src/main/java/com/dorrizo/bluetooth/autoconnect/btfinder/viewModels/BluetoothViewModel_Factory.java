package com.dorrizo.bluetooth.autoconnect.btfinder.viewModels;

import com.dorrizo.bluetooth.autoconnect.btfinder.utils.ControllerForBluetooth;

import n8.a_2;

/**
 * Each get() resolves the controller and builds a new BluetoothViewModel; nothing is cached.
 */
public final class BluetoothViewModel_Factory implements a_2 {
  private final a_2 bluetoothControllerProvider;

  public BluetoothViewModel_Factory(
      a_2 bluetoothControllerProvider) {
    this.bluetoothControllerProvider = bluetoothControllerProvider;
  }

  @Override
  public BluetoothViewModel get() {
    // The cast throws ClassCastException if the source yields something that is not a
    // ControllerForBluetooth.
    return newInstance((ControllerForBluetooth) bluetoothControllerProvider.get());
  }

  public static BluetoothViewModel_Factory create(
      a_2 bluetoothControllerProvider) {
    return new BluetoothViewModel_Factory(bluetoothControllerProvider);
  }

  public static BluetoothViewModel newInstance(ControllerForBluetooth bluetoothController) {
    return new BluetoothViewModel(bluetoothController);
  }
}
