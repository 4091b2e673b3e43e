/*
 * A Room database with two tables, BluetoothLogs and trusted_device. It lazily builds its single
 * DAO, deletes all rows on demand, and supplies an open helper whose delegate creates, drops and
 * validates the version-1 schema. The open hook stores the opened database and starts the
 * invalidation tracker, which lets the DAO's LiveData queries refresh when either table changes.
 * Lifecycle callbacks registered on the database are forwarded on create, open and destructive
 * migration.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class BluetoothDb_Impl extends BluetoothDb {
    /**
     * Volatile so the unlocked read in bluetoothDao sees a fully built instance published by
     * another thread.
     */
    private volatile LogsDao _logsDao;

    @NonNull
    @Override
    public LogsDao bluetoothDao() {
        // The fast path skips the lock. The re-check inside synchronized ensures only one
        // LogsDao_Impl is created per database, even when threads race.
        if (this._logsDao != null) {
            return this._logsDao;
        } else {
            synchronized (this) {
                if (this._logsDao == null) {
                    this._logsDao = new LogsDao_Impl(this);
                }

                return this._logsDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless main-thread queries were
        // allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase _writableDatabase = super.getOpenHelper().getWritableDatabase();

        try {
            // Both deletes run in one transaction, so either both tables are emptied or neither
            // is.
            super.beginTransaction();
            _writableDatabase.execSQL("DELETE FROM `BluetoothLogs`");
            _writableDatabase.execSQL("DELETE FROM `trusted_device`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint writes the write-ahead log back into the main file before VACUUM
            // compacts it. The returned cursor is closed at once.
            _writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction
            if (!_writableDatabase.inTransaction()) {
                _writableDatabase.execSQL("VACUUM");
            }

        }

    }

    @NonNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views. The tracker observes exactly these two table names,
        // so a new table must be added here for observers of it to refresh.
        HashMap<String,String> _shadowTablesMap = new HashMap<String,String>(0);
        HashMap _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BluetoothLogs", "trusted_device");
    }

    @NonNull
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Delegate(1) is the schema version that RoomOpenHelper compares against the file's stored
        // version.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `BluetoothLogs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `trusted_device` (`trustedId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bluetoothName` TEXT NOT NULL, `bluetoothAddress` TEXT NOT NULL)");
                // The master row with id 42 stores the identity hash. It is the same string as the
                // first hash passed to RoomOpenHelper below, and on open the two are compared to
                // detect a schema mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd83aea1a34c85221d7d037d10f5fb848')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Runs on destructive migration. After the tables are dropped, every registered
                // callback is told through onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `BluetoothLogs`");
                db.execSQL("DROP TABLE IF EXISTS `trusted_device`");
                List _callbacks = BluetoothDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    Iterator _iterator = _callbacks.iterator();

                    while (_iterator.hasNext()) {
                        RoomDatabase.Callback _callback = (RoomDatabase.Callback) _iterator.next();
                        _callback.onDestructiveMigration(db);
                    }
                }

            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                List _callbacks = BluetoothDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    Iterator _iterator = _callbacks.iterator();

                    while (_iterator.hasNext()) {
                        RoomDatabase.Callback _callback = (RoomDatabase.Callback) _iterator.next();
                        _callback.onCreate(db);
                    }
                }

            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The database is assigned before the tracker starts and before callbacks run, so
                // both see an open database.
                BluetoothDb_Impl.this.mDatabase = db;
                BluetoothDb_Impl.this.internalInitInvalidationTracker(db);
                List _callbacks = BluetoothDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    Iterator _iterator = _callbacks.iterator();

                    while (_iterator.hasNext()) {
                        RoomDatabase.Callback _callback = (RoomDatabase.Callback) _iterator.next();
                        _callback.onOpen(db);
                    }
                }

            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before any migration runs. This schema declares no FTS
                // tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Each Column is (name, type, notNull, primary-key position, default, origin).
                // Here id is primary-key column 1, and the other two columns are non-key.
                HashMap _columns = new HashMap(3);
                _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet _foreignKeys = new HashSet(0);
                HashSet _indices = new HashSet(0);
                TableInfo _info = new TableInfo("BluetoothLogs", _columns, _foreignKeys, _indices);
                TableInfo _existing = TableInfo.read(db, "BluetoothLogs");
                String _message;
                // Checks stop at the first table that differs. trusted_device is only compared
                // when BluetoothLogs matches, and the failure text shows the expected and found
                // table info.
                if (!_info.equals(_existing)) {
                    _message = "BluetoothLogs(com.dorrizo.bluetooth.autoconnect.btfinder.database.BluetoothLogModel).\n Expected:\n";
                    String _expected = String.valueOf(_info);
                    String _found = String.valueOf(_existing);
                    return new RoomOpenHelper.ValidationResult(false, _message + _expected + "\n Found:\n" + _found);
                } else {
                    _columns = new HashMap(3);
                    _columns.put("trustedId", new TableInfo.Column("trustedId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                    _columns.put("bluetoothName", new TableInfo.Column("bluetoothName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columns.put("bluetoothAddress", new TableInfo.Column("bluetoothAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _foreignKeys = new HashSet(0);
                    _indices = new HashSet(0);
                    _info = new TableInfo("trusted_device", _columns, _foreignKeys, _indices);
                    _existing = TableInfo.read(db, "trusted_device");
                    if (!_info.equals(_existing)) {
                        _message = "trusted_device(com.dorrizo.bluetooth.autoconnect.btfinder.database.AddTrustedModel).\n Expected:\n";
                        String _expected = String.valueOf(_info);
                        _message = _message + _expected + "\n Found:\n" + _existing;
                        return new RoomOpenHelper.ValidationResult(false, _message);
                    } else {
                        // Both tables match, so validation passes with no message.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }
            }
        }, "d83aea1a34c85221d7d037d10f5fb848", "21afc38161dc3261431cce0699ed1323");
        Context _context = config.context;
        // The database file name and the open callback come from the Room configuration. The
        // configured factory builds the actual helper.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @NonNull
    @Override
    public List getAutoMigrations(@NonNull Map autoMigrationSpecs) {
        // No automatic migrations exist, so the list is empty.
        return new ArrayList();
    }

    @NonNull
    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @NonNull
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, because getRequiredConverters returns an empty list.
        _typeConvertersMap.put(LogsDao.class, LogsDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
