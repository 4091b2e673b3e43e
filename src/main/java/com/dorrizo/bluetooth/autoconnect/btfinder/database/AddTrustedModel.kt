package com.dorrizo.bluetooth.autoconnect.btfinder.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "trusted_device")
data class AddTrustedModel(
    @PrimaryKey(autoGenerate = true) var trustedId: Int = 0,
    @ColumnInfo(name = "bluetoothName") var bluetoothName: String,
    @ColumnInfo(name = "bluetoothAddress") var bluetoothAddress: String
) {
    /**
     * Room ignores this constructor. Passing id 0 lets Room generate the key on insert.
     */
    @Ignore
    constructor(bluetoothName: String, bluetoothAddress: String) : this(0, bluetoothName, bluetoothAddress)
}
