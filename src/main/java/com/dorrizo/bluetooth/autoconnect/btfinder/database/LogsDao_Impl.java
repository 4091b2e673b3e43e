/*
 * Implements LogsDao on one RoomDatabase. Insert and delete adapters are built once in the
 * constructor and reused for every call. Each write wraps its statement in a transaction. The
 * Continuation-taking writes run through CoroutinesRoom, off the caller's thread, while
 * deleteTrustedDevice runs blocking on the caller. Each read returns LiveData that reruns its
 * SELECT when the invalidation tracker reports a change to the queried table.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class LogsDao_Impl implements LogsDao {
    /**
     * Every adapter and the shared statement are bound to this same database.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfBluetoothLogModel;
    private final EntityInsertionAdapter __insertionAdapterOfAddTrustedModel;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAddTrustedModel;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public LogsDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBluetoothLogModel = new BluetoothLogInsertionAdapter(this, __db);
        this.__insertionAdapterOfAddTrustedModel = new TrustedDeviceInsertionAdapter(this, __db);
        this.__deletionAdapterOfAddTrustedModel = new TrustedDeviceDeletionAdapter(this, __db);
        // Compiled once and handed out through acquire and release, so repeated deleteAll calls
        // reuse one statement.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM BluetoothLogs";
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // An empty list means Converters is not required by this DAO.
        return Collections.emptyList();
    }

    @Override
    public void deleteTrustedDevice(@NonNull AddTrustedModel trustedDevice) {
        // This runs blocking on the caller's thread. Room rejects the call from inside a
        // suspending Room transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // Deletes by trustedId only. A model whose id matches no row deletes nothing and
            // raises no error.
            this.__deletionAdapterOfAddTrustedModel.handle(trustedDevice);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public Object deleteAll(@NonNull Continuation<? super Unit> $completion) {
        // The callable runs on a Room background executor, and the caller's coroutine resumes with
        // Unit when it finishes or with the thrown exception.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The outer finally returns the statement to the pool even when the transaction
                // throws.
                SupportSQLiteStatement _stmt = LogsDao_Impl.this.__preparedStmtOfDeleteAll.acquire();

                Unit _result;
                try {
                    LogsDao_Impl.this.__db.beginTransaction();

                    try {
                        // Empties BluetoothLogs only; trusted_device rows are left intact.
                        _stmt.executeUpdateDelete();
                        LogsDao_Impl.this.__db.setTransactionSuccessful();
                        _result = Unit.INSTANCE;
                    } finally {
                        LogsDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    LogsDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }

                return _result;
            }
        }, ($completion));
    }

    @NonNull
    @Override
    public LiveData<List<AddTrustedModel>> getAllDevice() {
        // One query object serves every refresh of this LiveData. It is released only in finalize,
        // once the callable is garbage-collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM trusted_device", 0);
        InvalidationTracker _tracker = this.__db.getInvalidationTracker();
        String[] _tableNames = new String[]{"trusted_device"};
        // While the LiveData is observed, the tracker reruns call whenever trusted_device changes.
        return _tracker.createLiveData(_tableNames, new Callable<List<AddTrustedModel>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @NonNull
            @Override
            public List<AddTrustedModel> call() throws Exception {
                // Runs the query without copying the cursor and with no cancellation signal.
                Cursor _cursor = DBUtil.query(LogsDao_Impl.this.__db, _statement, false, null);
                ArrayList<AddTrustedModel> _result;
                try {
                    int _cursorIndexOfTrustedId = CursorUtil.getColumnIndexOrThrow(_cursor, "trustedId");
                    int _cursorIndexOfBluetoothName = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothName");
                    int _cursorIndexOfBluetoothAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothAddress");
                    // The list is pre-sized to the row count. An empty table yields an empty list,
                    // not null.
                    _result = new ArrayList<AddTrustedModel>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        int _tmpTrustedId = _cursor.getInt(_cursorIndexOfTrustedId);
                        String _tmpBluetoothName;
                        // Null checks stay even though the schema marks these columns NOT NULL.
                        if (_cursor.isNull(_cursorIndexOfBluetoothName)) {
                            _tmpBluetoothName = null;
                        } else {
                            _tmpBluetoothName = _cursor.getString(_cursorIndexOfBluetoothName);
                        }

                        String _tmpBluetoothAddress;
                        if (_cursor.isNull(_cursorIndexOfBluetoothAddress)) {
                            _tmpBluetoothAddress = null;
                        } else {
                            _tmpBluetoothAddress = _cursor.getString(_cursorIndexOfBluetoothAddress);
                        }

                        // Constructor order is (trustedId, bluetoothName, bluetoothAddress).
                        AddTrustedModel _item = new AddTrustedModel(_tmpTrustedId, _tmpBluetoothName, _tmpBluetoothAddress);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                }

                return _result;
            }
        });
    }

    @NonNull
    @Override
    public LiveData<List<BluetoothLogModel>> getAllLogs() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BluetoothLogs", 0);
        InvalidationTracker _tracker = this.__db.getInvalidationTracker();
        String[] _tableNames = new String[]{"BluetoothLogs"};
        // While observed, the LiveData refreshes whenever BluetoothLogs changes.
        return _tracker.createLiveData(_tableNames, new Callable<List<BluetoothLogModel>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @NonNull
            @Override
            public List<BluetoothLogModel> call() throws Exception {
                Cursor _cursor = DBUtil.query(LogsDao_Impl.this.__db, _statement, false, null);
                ArrayList<BluetoothLogModel> _result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    _result = new ArrayList<BluetoothLogModel>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        // id is read as int and timestamp as long, matching the model's
                        // constructor (id, message, timestamp).
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }

                        long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        BluetoothLogModel _item = new BluetoothLogModel(_tmpId, _tmpMessage, _tmpTimestamp);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                }

                return _result;
            }
        });
    }

    @Override
    public Object insertLog(@NonNull BluetoothLogModel logs, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                LogsDao_Impl.this.__db.beginTransaction();

                Unit _result;
                try {
                    // A conflict under OR ABORT throws here. endTransaction then rolls back, and
                    // the exception reaches the caller's coroutine.
                    LogsDao_Impl.this.__insertionAdapterOfBluetoothLogModel.insert(logs);
                    LogsDao_Impl.this.__db.setTransactionSuccessful();
                    _result = Unit.INSTANCE;
                } finally {
                    LogsDao_Impl.this.__db.endTransaction();
                }

                return _result;
            }
        }, ($completion));
    }

    @Override
    public Object insertTrustedDevice(@NonNull AddTrustedModel trustedDevice, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                LogsDao_Impl.this.__db.beginTransaction();

                Unit _result;
                try {
                    // Same pattern as insertLog, but for trusted_device. A duplicate trustedId
                    // aborts the insert and rolls it back.
                    LogsDao_Impl.this.__insertionAdapterOfAddTrustedModel.insert(trustedDevice);
                    LogsDao_Impl.this.__db.setTransactionSuccessful();
                    _result = Unit.INSTANCE;
                } finally {
                    LogsDao_Impl.this.__db.endTransaction();
                }

                return _result;
            }
        }, ($completion));
    }
}
