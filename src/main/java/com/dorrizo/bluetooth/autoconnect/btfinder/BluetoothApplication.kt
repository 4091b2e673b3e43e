package com.dorrizo.bluetooth.autoconnect.btfinder

import com.dorrizo.bluetooth.autoconnect.btfinder.ads.OpenApp
import com.dorrizo.bluetooth.autoconnect.btfinder.database.BluetoothDb
import com.dorrizo.bluetooth.autoconnect.btfinder.repository.BluetoothLogsRepo
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The application. Its Hilt base builds the component graph; the logs database and its repository
 * are opened on first use and shared by every screen that writes or shows logs.
 */
@HiltAndroidApp
class BluetoothApplication : Hilt_BluetoothApplication() {
    private val applicationScope = CoroutineScope(SupervisorJob())

    val database by lazy { BluetoothDb.getDatabase(this, applicationScope) }
    val repository by lazy { BluetoothLogsRepo(database.bluetoothDao()) }

    override fun onCreate() {
        super.onCreate()
        // Registers itself for activity callbacks and the process lifecycle (app-open ads).
        OpenApp(this)
    }
}
