/*
 * Binds a trusted-device model into an insert on trusted_device. The columns go in order
 * trustedId, bluetoothName, bluetoothAddress.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class TrustedDeviceInsertionAdapter extends EntityInsertionAdapter {
    final LogsDao_Impl outer;

        public TrustedDeviceInsertionAdapter(LogsDao_Impl  logsDao_Impl,RoomDatabase data){
        super(data);
        this.outer=logsDao_Impl;
        }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
            bind(statement, (AddTrustedModel) entity);
        }

            public void bind(final SupportSQLiteStatement statement, final AddTrustedModel entity) {
            // nullif maps a trustedId of 0 to NULL, so SQLite assigns the next autoincrement id. A
            // nonzero id is inserted as given.
            statement.bindLong(1, (long) entity.getTrustedId());
            // Null name or address is bound as NULL, which the NOT NULL columns reject, aborting
            // the insert.
            if (entity.getBluetoothName() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.getBluetoothName());
            }
            if (entity.getBluetoothAddress() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.getBluetoothAddress());
            }
        }

        @Override
        public String createQuery() {
            // OR ABORT makes a duplicate trustedId fail the statement instead of replacing the
            // existing row.
            return "INSERT OR ABORT INTO `trusted_device` (`trustedId`,`bluetoothName`,`bluetoothAddress`) VALUES (nullif(?, 0),?,?)";
        }
}
