/*
 * Keeps two observable lists of Bluetooth devices. One holds the adapter's bonded devices, read at
 * construction and again at each discovery start. The other holds devices found while discovering,
 * appended by a broadcast receiver. startBluetoothDiscovery registers that receiver and starts the
 * scan, stopBluetoothDiscovery cancels the scan, and releaseBluetooth unregisters the receiver.
 * The BluetoothManager and adapter are looked up lazily and may be null, which each user checks.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dorrizo.bluetooth.autoconnect.btfinder.extension.BluetoothExtensionKt;
import com.dorrizo.bluetooth.autoconnect.btfinder.models.BluetoothData;
import com.dorrizo.bluetooth.autoconnect.btfinder.reciever.DeviceFoundReciever;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@SuppressLint("MissingPermission")
public final class MyBluetoothController implements ControllerForBluetooth {
    private final Context context;
    /**
     * Resolved through the lazy manager on first access, and null if there is no Bluetooth manager
     * or adapter.
     */
    private final Lazy<BluetoothAdapter> bluetoothAdapterLazy;
    private final Lazy<BluetoothManager> bluetoothManagerLazy;

    private final MutableStateFlow<List<BluetoothData>> _scannedDevices;

    private final MutableStateFlow<List<BluetoothData>> _pairedDevices;

    private final DeviceFoundReciever deviceFoundReceiver;
    /**
     * Set only by startBluetoothDiscovery and cleared only by releaseBluetooth.
     */
    private boolean isReceiverRegistered;

    public MyBluetoothController(Context context) {
        this.context = context;
        this.bluetoothManagerLazy = LazyKt.lazy(() -> {
            return context.getSystemService(BluetoothManager.class);
        });
        this.bluetoothAdapterLazy = LazyKt.lazy(() -> {
            BluetoothManager manager = this.getBluetoothManager();
            return manager != null ? manager.getAdapter() : null;
        });
        // Nothing in this class removes entries from the scanned list, so it keeps growing across
        // discovery runs for the controller's lifetime.
        List<BluetoothData> empty = CollectionsKt.emptyList();
        this._scannedDevices = StateFlowKt.MutableStateFlow(empty);
        this._pairedDevices = StateFlowKt.MutableStateFlow(empty);
        // Appends each discovered device to the scanned list unless it is already there
        this.deviceFoundReceiver = new DeviceFoundReciever((device) -> {
            List<BluetoothData> currentDevices;
            List<BluetoothData> updatedDevices;
            // Retry loop: if another callback changes the list between getValue and compareAndSet,
            // the swap fails and the device is added to the fresh list. Example: A and B arrive
            // together and both read []. A's swap sets [A], and B's fails, then retries and sets
            // [A, B].
            do {
                currentDevices = this._scannedDevices.getValue();
                updatedDevices = currentDevices;
                BluetoothData newDevice = BluetoothExtensionKt.toBluetoothDeviceDomain(device);
                // contains relies on BluetoothData equality, so a device that maps to an equal
                // value is not added twice.
                if (!updatedDevices.contains(newDevice)) {
                    updatedDevices = CollectionsKt.plus(updatedDevices, newDevice);
                }
            } while (!this._scannedDevices.compareAndSet(currentDevices, updatedDevices));

            return Unit.INSTANCE;
        });
        // Filling the paired list here lets getPairedDevices report bonded devices before any
        // discovery, provided the permission check below passes.
        this.updatePairedDevices();
    }

    private final BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapterLazy.getValue();
    }

    private final BluetoothManager getBluetoothManager() {
        return bluetoothManagerLazy.getValue();
    }

    private final boolean hasPermission(String permission) {
        return this.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private final void updatePairedDevices() {
        // On API 31+ without BLUETOOTH_CONNECT this returns and leaves the paired list as it was,
        // which is empty if no earlier call succeeded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!this.hasPermission("android.permission.BLUETOOTH_CONNECT")) {
                return;
            }
        }

        BluetoothAdapter bluetoothAdapter = this.getBluetoothAdapter();
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter != null ? bluetoothAdapter.getBondedDevices() : null;
        if (bondedDevices != null) {
            Iterable<BluetoothDevice> devices = bondedDevices;
            // Presizes the list to the set's size. The default of 10 applies only to iterables of
            // unknown size.
            Collection<BluetoothData> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devices, 10));
            Iterator<BluetoothDevice> iterator = devices.iterator();

            while(iterator.hasNext()) {
                BluetoothDevice device = iterator.next();
                BluetoothData data = BluetoothExtensionKt.toBluetoothDeviceDomain(device);
                destination.add(data);
            }

            List<BluetoothData> pairedDevices = (List<BluetoothData>) destination;
            // Replaces the paired list with the current bonded devices
            List<BluetoothData> currentDevices;
            // The new list does not depend on the old one, so the loop only repeats until the swap
            // lands and acts as a plain replace.
            do {
                currentDevices = this._pairedDevices.getValue();
            } while(!this._pairedDevices.compareAndSet(currentDevices, pairedDevices));

        }
    }

    @Override
    public StateFlow<List<BluetoothData>> getPairedDevices() {
        // Wraps the mutable flow so callers can collect it but cannot set its value.
        return FlowKt.asStateFlow(this._pairedDevices);
    }

    @Override
    public StateFlow<List<BluetoothData>> getScannedDevices() {
        return FlowKt.asStateFlow(this._scannedDevices);
    }

    @Override
    public void releaseBluetooth() {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so this unregisters only what startBluetoothDiscovery registered.
        if (this.isReceiverRegistered) {
            this.context.unregisterReceiver(this.deviceFoundReceiver);
            this.isReceiverRegistered = false;
        }
    }

    @Override
    public void startBluetoothDiscovery() {
        // BLUETOOTH_SCAN exists from API 31, the same gate as the check in updatePairedDevices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !this.hasPermission("android.permission.BLUETOOTH_SCAN")) {
            return;
        }
        // The receiver is registered before the scan starts so that found-device broadcasts from
        // this scan reach it.
        this.context.registerReceiver(this.deviceFoundReceiver, new IntentFilter("android.bluetooth.device.action.FOUND"));
        this.isReceiverRegistered = true;
        // Refreshes bonded devices at each start, so pairings made since construction appear.
        this.updatePairedDevices();
        BluetoothAdapter bluetoothAdapter = this.getBluetoothAdapter();
        if (bluetoothAdapter != null) {
            bluetoothAdapter.startDiscovery();
        }
    }

    @Override
    public void stopBluetoothDiscovery() {
        // On API 31+ without BLUETOOTH_SCAN this does nothing. The receiver stays registered either
        // way, since only releaseBluetooth unregisters it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || this.hasPermission("android.permission.BLUETOOTH_SCAN")) {
            BluetoothAdapter bluetoothAdapter = this.getBluetoothAdapter();
            if (bluetoothAdapter != null) {
                bluetoothAdapter.cancelDiscovery();
            }

        }
    }
}
