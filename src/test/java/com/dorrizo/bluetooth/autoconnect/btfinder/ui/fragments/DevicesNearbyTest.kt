/*
 * Robolectric tests of the Nearby screen: listing found devices with type and signal icons,
 * pairing through the bond broadcast, refreshing the scan, and the GATT connection held for the
 * last tapped row. Devices, idling and bond changes all go through DevicesHost, and each test
 * opens Nearby from the dashboard card. Two tests also read the app repository's logs after the
 * scenario closes: one log after a default prepare, none after prepare(log = false).
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.bluetooth.BluetoothClass.Device.Major
import android.bluetooth.BluetoothDevice
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrizo.bluetooth.autoconnect.btfinder.BluetoothApplication
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.database.await
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.bond
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.device
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.found
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.icon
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DevicesNearbyTest {

    private fun list(activity: android.app.Activity) = activity.findViewById<RecyclerView>(R.id.nearby_devices_Rv)

    @Test
    fun nearbyListsFoundDevicesAndPairsOneThroughTheBondBroadcast() {
        DevicesHost.prepare()
        val printer = device("00:11:22:33:55:01", "Printer", Major.IMAGING)
        val band = device("00:11:22:33:55:02", "Band", Major.HEALTH, BluetoothDevice.BOND_BONDED)
        // Makes the shadow's createBond report success, so tapping Printer's pair area can start a
        // bond.
        shadowOf(printer).setCreatedBond(true)
        DevicesHost.open(R.id.nearByDeviceCard).use { scenario ->
            scenario.onActivity { activity ->
                assertEquals(R.id.nearByDeviceFragment, DevicesHost.destination(activity))
                // Opening Nearby starts discovery with no button press.
                assertTrue(DevicesHost.adapter.isDiscovering)
                found(printer, -85)
                found(band, -30)
                // Rows keep the order found, not signal strength: Printer at -85 first, Band at
                // -30 second.
                val rows = rows(list(activity))
                assertEquals(listOf("Printer", "Band"), rows.map { text(it, R.id.device_name_txt) })
                assertEquals(R.drawable.imaging, icon(rows[0], R.id.deviceTypeImage))
                // -85 gets the weak signal icon and -30 the medium one.
                assertEquals(R.drawable.weak_signal, icon(rows[0], R.id.imageView8))
                assertEquals(R.drawable.medium_signal, icon(rows[1], R.id.imageView8))
                // The count text is the row count followed directly by the string resource, with
                // no separator added.
                assertEquals("2" + activity.getString(R.string.devices_found),
                    activity.findViewById<TextView>(R.id.search_device_text).text.toString())

                // Band was made already bonded, so its pair area only toasts and starts no bond.
                rows[1].findViewById<View>(R.id.pairedCl).performClick()
                idle()
                assertEquals("Device Already paired", ShadowToast.getTextOfLatestToast())

                rows[0].findViewById<View>(R.id.pairedCl).performClick()
                idle()
                // Read before the bond change, so the same dialog instance is checked after it.
                val pairing = ShadowDialog.getLatestDialog()
                assertTrue(pairing.isShowing)
                // Delivering BOND_BONDED for Printer must dismiss the pairing dialog and raise the
                // "Device Paired " toast.
                bond(printer, BluetoothDevice.BOND_BONDED)
                assertFalse(pairing.isShowing)
                assertEquals("Device Paired ", ShadowToast.getTextOfLatestToast())
            }
        }
        // The only log is the discovery start from opening Nearby; the pairing above adds none.
        val logs = (DevicesHost.app as BluetoothApplication).repository.getAllLogs().await().map { it.message }
        assertEquals(listOf("Nearby Devices Discoverey started"), logs)
    }

    @Test
    fun nearbyRefreshScansAgainAndBackReturnsToTheDashboard() {
        DevicesHost.prepare(log = false)
        val tv = device("00:11:22:33:55:03", "TV", Major.AUDIO_VIDEO)
        val toy = device("00:11:22:33:55:04", "Robot", Major.TOY)
        DevicesHost.open(R.id.nearByDeviceCard).use { scenario ->
            scenario.onActivity { activity ->
                found(tv, -66)
                // Discovery is stopped first, so isDiscovering below can only be true if the
                // refresh restarted it.
                DevicesHost.adapter.cancelDiscovery()
                activity.findViewById<View>(R.id.refreshBtn).performClick()
                idle(3)
                assertTrue(DevicesHost.adapter.isDiscovering)
                found(toy, -70)
                // TV, found before the refresh, stays listed next to Robot, found after it.
                assertEquals(listOf("TV", "Robot"), rows(list(activity)).map { text(it, R.id.device_name_txt) })

                activity.findViewById<View>(R.id.backIcon).performClick()
                idle()
                assertEquals(R.id.mainFragment, DevicesHost.destination(activity))
            }
        }
        val logs = (DevicesHost.app as BluetoothApplication).repository.getAllLogs().await().map { it.message }
        // With prepare(log = false), neither the first discovery nor the refresh's second one is
        // logged.
        assertEquals(emptyList<String>(), logs)
    }

    @Test
    fun nearbyClosesItsLastConnectionOnTheNextTapAndWhenTheScreenCloses() {
        DevicesHost.prepare(log = false)
        val watch = device("00:11:22:33:55:05", "Watch", Major.WEARABLE)
        val phone = device("00:11:22:33:55:06", "Phone", Major.PHONE)
        DevicesHost.open(R.id.nearByDeviceCard).use { scenario ->
            scenario.onActivity { activity ->
                found(watch, -70)
                found(phone, -75)
                // Tapping Watch opens info and a connection; back returns to Nearby before Phone
                // is tapped.
                rows(list(activity))[0].performClick()
                idle()
                activity.findViewById<View>(R.id.backIcon).performClick()
                idle()
                rows(list(activity))[1].performClick()
                idle()
                // single fails unless each device has exactly one connection, so each tap opened
                // one and no more.
                val watchConnection = shadowOf(watch).bluetoothGatts.single()
                val phoneConnection = shadowOf(phone).bluetoothGatts.single()
                assertTrue(shadowOf(watchConnection).isClosed)
                assertFalse(shadowOf(phoneConnection).isClosed)

                activity.findViewById<View>(R.id.backIcon).performClick()
                idle()
                // The second back press leaves Nearby for the dashboard, which must close the
                // Phone connection still open above.
                activity.findViewById<View>(R.id.backIcon).performClick()
                idle()
                assertEquals(R.id.mainFragment, DevicesHost.destination(activity))
                assertTrue(shadowOf(phoneConnection).isClosed)
            }
        }
    }
}
