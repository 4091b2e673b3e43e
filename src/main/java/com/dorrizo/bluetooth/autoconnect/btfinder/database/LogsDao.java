/*
 * Declares access to both tables: LiveData reads of all rows, insert and bulk-delete methods that
 * take a coroutine Continuation, and one blocking delete of a single trusted_device row.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.database;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LogsDao {

    LiveData<List<BluetoothLogModel>> getAllLogs();

    LiveData<List<AddTrustedModel>> getAllDevice();

    Object insertLog(BluetoothLogModel logs, Continuation<? super Unit> continuation);

    Object insertTrustedDevice(AddTrustedModel trustedDevice, Continuation<? super Unit> continuation);

    void deleteTrustedDevice(AddTrustedModel trustedDevice);

    Object deleteAll(Continuation<? super Unit> continuation);
}
