package com.dorrizo.bluetooth.autoconnect.btfinder;

// Context: com.dorrizo.bluetooth.autoconnect.btfinder.BluetoothApplication
public interface BluetoothApplication_GeneratedInjector {
  /**
   * Fills the injected members of the application instance.
   */
  void injectBluetoothApplication(BluetoothApplication bluetoothApplication);
}
