/*
 * Binds a trusted-device model into a delete on trusted_device keyed only by trustedId.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class TrustedDeviceDeletionAdapter extends EntityDeletionOrUpdateAdapter {

    final LogsDao_Impl outer;

    public TrustedDeviceDeletionAdapter(LogsDao_Impl logsDao_Impl, RoomDatabase database) {
        super(database);
        this.outer = logsDao_Impl;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        bind(statement, (AddTrustedModel) entity);
    }

    public void bind(final SupportSQLiteStatement statement, final AddTrustedModel entity) {
        // Only the id is bound. Name and address are ignored, so any model carrying a matching
        // trustedId removes that row.
        statement.bindLong(1, (long) entity.getTrustedId());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `trusted_device` WHERE `trustedId` = ?";
    }
}
