/*
 * Converts between Date and epoch milliseconds. dateToTimestamp throws NullPointerException for a
 * null date.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.database;

import java.util.Date;

public final class Converters {

    public final Date fromTimestamp(long timestamp) {
        return new Date(timestamp);
    }

    public final long dateToTimestamp(Date date) {
        return date.getTime();

    }
}
