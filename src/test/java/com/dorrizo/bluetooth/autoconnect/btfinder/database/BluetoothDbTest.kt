/*
 * Exercises the logs and trusted-device tables through BluetoothLogsViewModel on a real database,
 * reading results back with a polling await helper. Each write is checked through a LiveData query
 * that is waited on with a predicate, because the first emission need not include the latest
 * write. Clearing the logs is shown to leave the trusted devices in place.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.database

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.dorrizo.bluetooth.autoconnect.btfinder.repository.BluetoothLogsRepo
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothLogsViewModel
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Waits for a Room LiveData query: it runs on Room's executor and posts to the main looper. */
fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T {
    var last: T? = null
    val observer = androidx.lifecycle.Observer<T> { last = it }
    observeForever(observer)
    // At most 200 rounds with a 10 ms sleep in each, so a query gets roughly two seconds before
    // the AssertionError.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        // This return leaves await itself, since repeat and let are inline. The observer is
        // removed on this path and after the loop, so none stays registered.
        last?.let { if (until(it)) { removeObserver(observer); return it } }
        Thread.sleep(10)
    }
    removeObserver(observer)
    throw AssertionError("no value from LiveData, last: $last")
}

@RunWith(RobolectricTestRunner::class)
class BluetoothDbTest {
    @Test
    fun logsAndTrustedDevicesGoThroughTheCommittedRoomImplementation() {
        val db = BluetoothDb.getDatabase(ApplicationProvider.getApplicationContext(), GlobalScope)
        val viewModel = BluetoothLogsViewModel(BluetoothLogsRepo(db.bluetoothDao()))

        viewModel.insertLogs(BluetoothLogModel("Finding Bluetooth Devices ", 1000L))
        viewModel.insertLogs(BluetoothLogModel("Nearby Devices Discoverey started", 2000L))
        val logs = viewModel.getAllLogs().await { it.size == 2 }
        assertEquals(listOf("Finding Bluetooth Devices ", "Nearby Devices Discoverey started"), logs.map { it.message })

        viewModel.insertDevice(AddTrustedModel("Headset", "00:11:22:33:44:55"))
        viewModel.insertDevice(AddTrustedModel("Speaker", "00:11:22:33:44:66"))
        val devices = viewModel.getAllDevice().await { it.size == 2 }
        viewModel.deleteDevice(devices.first { it.bluetoothName == "Headset" })
        assertEquals(listOf("Speaker"), viewModel.getAllDevice().await { it.size == 1 }.map { it.bluetoothName })

        viewModel.deleteAllLogs()
        assertEquals(0, viewModel.getAllLogs().await { it.isEmpty() }.size)
        // The one remaining device survives deleteAllLogs; await() with the default predicate
        // takes the first value seen.
        assertEquals(1, viewModel.getAllDevice().await().size)
    }
}
