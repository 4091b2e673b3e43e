/*
 * Room database, version 2, holding the trusted device and log tables, shared through one lazily
 * built instance. getDatabase builds it on the application context under a lock and stores it in a
 * volatile field, so every caller gets the same instance. A callback is registered for creation of
 * the database file.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

@Database(entities = [AddTrustedModel::class, BluetoothLogModel::class], version = 2, exportSchema = false)
abstract class BluetoothDb : RoomDatabase() {
    abstract fun bluetoothDao(): LogsDao


    companion object {
        @Volatile
        private var INSTANCE: BluetoothDb? = null

        fun getDatabase(
            context: Context,
            scope: CoroutineScope
        ): BluetoothDb {
            // The lock-free read serves every call after the first, and the lock is taken only
            // while no instance exists yet.
            return INSTANCE ?: synchronized(this) {
                // Another thread may have built it while this one waited for the lock.
                INSTANCE?.let { return it }
                // Using the application context keeps the singleton from holding on to an
                // Activity.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    BluetoothDb::class.java,
                    "BluetoothLogs_DB"
                )
                    .addCallback(BluetoothDbCallback(scope))
                    .openHelperFactory(FrameworkSQLiteOpenHelperFactory())
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }

    class BluetoothDbCallback(private val scope: CoroutineScope) :
        RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            INSTANCE?.let {
                scope.launch {

                }
            }
        }
    }

}
