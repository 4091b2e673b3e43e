/*
 * Passes trusted-device and log operations straight through to a LogsDao. Reads come back as the
 * DAO's LiveData lists, and inserts and deletes are suspend-style methods.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.repository;

import androidx.lifecycle.LiveData;

import com.dorrizo.bluetooth.autoconnect.btfinder.database.AddTrustedModel;
import com.dorrizo.bluetooth.autoconnect.btfinder.database.BluetoothLogModel;
import com.dorrizo.bluetooth.autoconnect.btfinder.database.LogsDao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BluetoothLogsRepo {
   private final LogsDao bluetoothDao;

   public BluetoothLogsRepo(LogsDao bluetoothDao) {
      this.bluetoothDao = bluetoothDao;
   }

   public final LiveData<List<AddTrustedModel>> getAllTrustedDevice() {
      return this.bluetoothDao.getAllDevice();
   }

   /**
    * Runs the DAO delete on the calling thread without suspending, so the continuation is unused
    * and the result is always Unit.
    */
   public final Object deleteTrustedDevice(AddTrustedModel model, Continuation<? super Unit> continuation) {
      this.bluetoothDao.deleteTrustedDevice(model);
      return Unit.INSTANCE;
   }

   /**
    * Kotlin suspend convention: if the DAO call suspends, its COROUTINE_SUSPENDED marker is
    * returned so the caller suspends too and resumes through the continuation. Otherwise the call
    * has finished and Unit is returned.
    */
   public final Object insertDevice(AddTrustedModel model, Continuation<? super Unit> continuation) {
      Object result = this.bluetoothDao.insertTrustedDevice(model, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Object insertLogs(BluetoothLogModel model, Continuation<? super Unit> continuation) {
      Object result = this.bluetoothDao.insertLog(model, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final LiveData<List<BluetoothLogModel>> getAllLogs() {
      return this.bluetoothDao.getAllLogs();
   }

   /**
    * Uses the same suspension pass-through as insertDevice.
    */
   public final Object deleteLogs(Continuation<? super Unit> continuation) {
      Object result = this.bluetoothDao.deleteAll(continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
