/*
 * Robolectric tests of the Paired screen: listing bonded devices, unpairing one from both the bond
 * and the saved JSON list in shared preferences, refreshing, the empty state, and the
 * BLUETOOTH_CONNECT permission. Bonded devices are set on the shadow adapter, and the saved list
 * is written straight into the "PairedDevicePrefrence" file before the screen opens. Two tests
 * make the shadow devices throw without the permission, then deny it, to check that the adapter
 * and the restored screen ask for it and show names once it is granted.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.Manifest
import android.bluetooth.BluetoothClass.Device.Major
import android.bluetooth.BluetoothDevice
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.adapters.PairedDeviceAdapter
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.device
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.idle
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.rows
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DevicesPairedTest {

    @Test
    fun pairedListsBondedDevicesAndUnpairsATappedOneFromTheSavedList() {
        DevicesHost.prepare()
        val car = device("00:11:22:33:77:01", "Car", Major.AUDIO_VIDEO, BluetoothDevice.BOND_BONDED)
        val pc = device("00:11:22:33:77:02", "PC", Major.COMPUTER, BluetoothDevice.BOND_BONDED)
        shadowOf(car).setCreatedBond(true) // what the shadow's removeBond needs to drop the bond
        // The linked set fixes the order Car then PC; the screen is expected to list them
        // reversed.
        shadowOf(DevicesHost.adapter).setBondedDevices(linkedSetOf(car, pc))
        // Find saved both when their bonds completed
        DevicesHost.app.getSharedPreferences("PairedDevicePrefrence", 0).edit().putString("paired_devices",
            """[{"deviceName":"Car","deviceAddress":"00:11:22:33:77:01"},{"deviceName":"PC","deviceAddress":"00:11:22:33:77:02"}]""").commit()
        DevicesHost.open(R.id.pairedDeviceCard).use { scenario ->
            scenario.onActivity { activity ->
                assertEquals(R.id.pairedDeviceFragment, DevicesHost.destination(activity))
                // The count reflects the two bonded devices.
                assertEquals("2 Paired Devices", activity.findViewById<TextView>(R.id.search_device_text).text.toString())
                val rows = rows(activity.findViewById<RecyclerView>(R.id.paired_devices_Rv))
                assertEquals(listOf("PC", "Car"), rows.map { text(it, R.id.device_name_txt) })
                // Row 0, PC, carries the "Paired" label.
                assertEquals("Paired", text(rows[0], R.id.text_paired))

                // Tapping Car's signal area starts the unpair: the dialog opens and Car's entry
                // leaves the saved JSON at once, while PC's stays.
                rows[1].findViewById<View>(R.id.signal_layout).performClick()
                idle()
                val dialog = ShadowDialog.getLatestDialog()
                assertEquals("Device is  UnPairing ", dialog.findViewById<TextView>(R.id.title_text).text.toString())
                // The !! makes a missing saved string fail here rather than in the checks below.
                val saved = DevicesHost.pairedPrefs()!!
                assertFalse(saved.contains("00:11:22:33:77:01"))
                assertTrue(saved.contains("00:11:22:33:77:02"))

                // Car's bond reads BOND_NONE only after idle(5), so the unpair is not finished
                // within the tap itself.
                idle(5)
                assertEquals(BluetoothDevice.BOND_NONE, car.bondState)
                // The dialog stays open until the BOND_NONE change for Car is delivered.
                DevicesHost.bond(car, BluetoothDevice.BOND_NONE)
                assertFalse(dialog.isShowing)

                // Refresh shows the progress bar at once, before any idling, and it is hidden
                // again after idle(3).
                activity.findViewById<View>(R.id.refreshBtn).performClick()
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pairedProgress).visibility)
                idle(3)
                assertEquals(View.GONE, activity.findViewById<View>(R.id.pairedProgress).visibility)
            }
        }
    }

    @Test
    fun withNoBondedDeviceThePairedScreenSaysSo() {
        DevicesHost.prepare()
        // An empty bonded set must give the empty message, a zero count and no rows.
        shadowOf(DevicesHost.adapter).setBondedDevices(emptySet())
        DevicesHost.open(R.id.pairedDeviceCard).use { scenario ->
            scenario.onActivity { activity ->
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noPairedText).visibility)
                assertEquals("0 Paired Devices", activity.findViewById<TextView>(R.id.search_device_text).text.toString())
                assertEquals(0, rows(activity.findViewById<RecyclerView>(R.id.paired_devices_Rv)).size)
            }
        }
    }

    @Test
    fun pairedRowsWaitForTheConnectPermissionAndShowTheNameOnceGranted() {
        DevicesHost.prepare()
        val watch = device("00:11:22:33:77:03", "Watch", Major.WEARABLE, BluetoothDevice.BOND_BONDED)
        // With this set, the shadow throws when Watch is read without the connect permission.
        shadowOf(watch).setShouldThrowSecurityExceptions(true)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            scenario.onActivity { activity ->
                shadowOf(DevicesHost.app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)
                // A fresh list outside any screen, bound to an adapter whose only device is Watch.
                val list = RecyclerView(activity)
                list.layoutManager = LinearLayoutManager(activity)
                list.adapter = PairedDeviceAdapter(activity, linkedSetOf(watch), false, true) { }
                // The result is unused; the call gets the row bound while the permission is still
                // denied.
                rows(list)
                // Binding without the permission requests it with request code 123456.
                assertEquals(123456, shadowOf(activity).lastRequestedPermission.requestCode)

                shadowOf(DevicesHost.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
                // After the grant, rebinding must read and show the device name.
                list.adapter!!.notifyDataSetChanged()
                assertEquals("Watch", text(rows(list)[0], R.id.device_name_txt))
            }
        }
    }

    @Test
    fun pairedScreenRestoredWithoutTheConnectPermissionAsksForItAndListsOnTheNextOpen() {
        DevicesHost.prepare()
        val car = device("00:11:22:33:77:04", "Car", Major.AUDIO_VIDEO, BluetoothDevice.BOND_BONDED)
        shadowOf(car).setShouldThrowSecurityExceptions(true)
        shadowOf(DevicesHost.adapter).setBondedDevices(linkedSetOf(car))
        // Closed only after the steps pass: a crash inside a fragment transaction would leave the
        // fragment manager looping when the scenario closes.
        val scenario = DevicesHost.open(R.id.pairedDeviceCard)
        // The permission is taken back in the system settings; the app comes back on this screen.
        shadowOf(DevicesHost.app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        // The activity comes back on the Paired screen with the permission now denied.
        scenario.recreate()
        idle()
        scenario.onActivity { activity ->
            assertEquals(R.id.pairedDeviceFragment, DevicesHost.destination(activity))
            // The restored screen asks for BLUETOOTH_CONNECT and nothing else.
            assertEquals(Manifest.permission.BLUETOOTH_CONNECT,
                shadowOf(activity).lastRequestedPermission.requestedPermissions.single())

            shadowOf(DevicesHost.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
            // Back to the dashboard, then Paired again: with the permission granted, Car is listed
            // this time.
            activity.findViewById<View>(R.id.backIcon).performClick()
            idle()
            activity.findViewById<View>(R.id.pairedDeviceCard).performClick()
            idle()
            assertEquals(listOf("Car"), rows(activity.findViewById<RecyclerView>(R.id.paired_devices_Rv))
                .map { text(it, R.id.device_name_txt) })
        }
        scenario.close()
    }
}
