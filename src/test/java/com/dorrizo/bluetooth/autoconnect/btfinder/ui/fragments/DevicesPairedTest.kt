package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.bluetooth.BluetoothClass.Device.Major
import android.bluetooth.BluetoothDevice
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrizo.bluetooth.autoconnect.btfinder.R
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
        shadowOf(DevicesHost.adapter).setBondedDevices(linkedSetOf(car, pc))
        // Find saved both when their bonds completed
        DevicesHost.app.getSharedPreferences("PairedDevicePrefrence", 0).edit().putString("paired_devices",
            """[{"deviceName":"Car","deviceAddress":"00:11:22:33:77:01"},{"deviceName":"PC","deviceAddress":"00:11:22:33:77:02"}]""").commit()
        DevicesHost.open(R.id.pairedDeviceCard).use { scenario ->
            scenario.onActivity { activity ->
                assertEquals(R.id.pairedDeviceFragment, DevicesHost.destination(activity))
                assertEquals("2 Paired Devices", activity.findViewById<TextView>(R.id.search_device_text).text.toString())
                val rows = rows(activity.findViewById<RecyclerView>(R.id.paired_devices_Rv))
                assertEquals(listOf("PC", "Car"), rows.map { text(it, R.id.device_name_txt) })
                assertEquals("Paired", text(rows[0], R.id.text_paired))

                rows[1].findViewById<View>(R.id.signal_layout).performClick()
                idle()
                val dialog = ShadowDialog.getLatestDialog()
                assertEquals("Device is  UnPairing ", dialog.findViewById<TextView>(R.id.title_text).text.toString())
                val saved = DevicesHost.pairedPrefs()!!
                assertFalse(saved.contains("00:11:22:33:77:01"))
                assertTrue(saved.contains("00:11:22:33:77:02"))

                idle(5)
                assertEquals(BluetoothDevice.BOND_NONE, car.bondState)
                DevicesHost.bond(car, BluetoothDevice.BOND_NONE)
                assertFalse(dialog.isShowing)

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
        shadowOf(DevicesHost.adapter).setBondedDevices(emptySet())
        DevicesHost.open(R.id.pairedDeviceCard).use { scenario ->
            scenario.onActivity { activity ->
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noPairedText).visibility)
                assertEquals("0 Paired Devices", activity.findViewById<TextView>(R.id.search_device_text).text.toString())
                assertEquals(0, rows(activity.findViewById<RecyclerView>(R.id.paired_devices_Rv)).size)
            }
        }
    }
}
