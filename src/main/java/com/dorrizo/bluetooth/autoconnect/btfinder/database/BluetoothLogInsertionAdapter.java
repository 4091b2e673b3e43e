/*
 * Binds a BluetoothLogModel into an insert on BluetoothLogs. The columns go in order id, message,
 * timestamp.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class BluetoothLogInsertionAdapter extends EntityInsertionAdapter {

    final LogsDao_Impl outer;


    public BluetoothLogInsertionAdapter(LogsDao_Impl logsDao_Impl, RoomDatabase database) {
        super(database);
        this.outer = logsDao_Impl;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        bind(statement, (BluetoothLogModel) entity);
    }

    public void bind(final SupportSQLiteStatement statement, final BluetoothLogModel entity) {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next autoincrement id. For
        // example, id 0 gets a new id, while id 5 is inserted as 5 and aborts if 5 already exists.
        statement.bindLong(1, (long) entity.getId());
        // A null message is bound as NULL, which the column's NOT NULL constraint rejects,
        // aborting the insert.
        if (entity.getMessage() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getMessage());
        }
        statement.bindLong(3, entity.getTimestamp());
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `BluetoothLogs` (`id`,`message`,`timestamp`) VALUES (nullif(?, 0),?,?)";
    }



}
