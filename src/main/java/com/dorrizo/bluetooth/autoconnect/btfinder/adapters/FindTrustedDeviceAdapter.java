/*
 * Declares an empty final class with no fields or methods.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.adapters;

public final class FindTrustedDeviceAdapter {
}
