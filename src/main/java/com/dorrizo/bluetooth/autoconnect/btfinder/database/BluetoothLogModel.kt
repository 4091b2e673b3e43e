/*
 * Room entity for the BluetoothLogs table, each row a message with a Long timestamp. Its
 * Room-ignored constructor passes id 0 so that Room generates the key.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "BluetoothLogs")
data class BluetoothLogModel(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "message") var message: String,
    val timestamp: Long
) {
    @Ignore
    constructor(message: String, timestamp: Long) : this(0, message, timestamp)
}
