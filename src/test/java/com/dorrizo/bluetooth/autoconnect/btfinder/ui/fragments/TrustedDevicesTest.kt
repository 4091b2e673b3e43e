/*
 * Robolectric tests of the trusted-device list, its add screen and the row adapter used there.
 * Tests open the list from settings through openTrustedList. They seed data with
 * ToolsScreens.insertTrusted, with JSON placed in preference files, or with bonded devices set on
 * the shadow adapter, then read rows by laying the RecyclerView out with row. After a click, Room
 * state is checked through trusted with a size condition and the view with waitFor, since both
 * update from Room's executor.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.adapters.BluetoothDeviceAdapter
import com.dorrizo.bluetooth.autoconnect.btfinder.database.AddTrustedModel
import com.dorrizo.bluetooth.autoconnect.btfinder.models.AllTrustedDeviceModelClass
import com.dorrizo.bluetooth.autoconnect.btfinder.models.BluetoothDeviceModel
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.app
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.click
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.insertTrusted
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.launchDashboard
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.nav
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.row
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.trusted
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.waitFor
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrustedDevicesTest {
    /**
     * Asserts the destination before returning the list, so a navigation change fails here rather
     * than later as a missing view.
     */
    private fun openTrustedList(activity: MainActivity): RecyclerView {
        click(activity, R.id.settingIcon)
        click(activity, R.id.trested_device_btn)
        assertEquals(R.id.trustedAllDevice, nav(activity).currentDestination!!.id)
        return activity.findViewById(R.id.trustedDeviceRv)
    }

    /**
     * Lays out each adapter position in turn and fails if a position falls outside the 1920 pixel
     * layout height.
     */
    private fun names(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map {
        row(rv, it).findViewById<TextView>(R.id.device_name_txt).text.toString()
    }

    @Test
    fun deletingOneOfTwoTrustedDevicesRemovesOnlyThatRow() {
        launchDashboard().use { scenario ->
            scenario.onActivity { activity ->
                insertTrusted(AddTrustedModel("Headset", "00:11:22:33:44:55"), AddTrustedModel("Speaker", "00:11:22:33:44:66"))
                val rv = openTrustedList(activity)
                waitFor { rv.adapter!!.itemCount == 2 }
                assertEquals(listOf("Headset", "Speaker"), names(rv))

                // The table is checked first and the view second, since the adapter changes only
                // after Room delivers the new list.
                row(rv, 0).findViewById<View>(R.id.delete_btn_cl).performClick()
                assertEquals(listOf("Speaker"), trusted { it.size == 1 }.map { it.bluetoothName })
                waitFor { rv.adapter!!.itemCount == 1 }
                assertEquals(listOf("Speaker"), names(rv))

                click(activity, R.id.addTrustedDeviceBtn)
                assertEquals(R.id.addTrustDevice, nav(activity).currentDestination!!.id)
                // Each back icon pops one level: from the add screen to the trusted list, then to
                // settings.
                click(activity, R.id.backIcon)
                assertEquals(R.id.trustedAllDevice, nav(activity).currentDestination!!.id)
                click(activity, R.id.backIcon)
                assertEquals(R.id.settingFragment, nav(activity).currentDestination!!.id)
            }
        }
    }

    @Test
    fun aRecycledRowShowsTheAddButtonForAnUntrustedDevice() {
        val headset = BluetoothDeviceModel("Headset", "00:11:22:33:44:55")
        // Only the headset is stored as trusted in this preference file; the speaker is not.
        app.getSharedPreferences("MySharedPreferences", Context.MODE_PRIVATE).edit()
            .putString("trusted_devices", Gson().toJson(listOf(headset))).commit()
        val adapter = BluetoothDeviceAdapter(app, listOf(headset, BluetoothDeviceModel("Speaker", "00:11:22:33:44:66"))) { }
        // One holder is bound twice, first to a trusted device and then to an untrusted one, as
        // RecyclerView does when it recycles. The add button must be reset to visible, not left
        // gone from the first binding.
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.add_btn).visibility)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.add_btn).visibility)
    }

    @Test
    fun addingABondedDeviceStoresItAndListsItAsTrusted() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val headset = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(headset).setName("Headset")
        // The headset is the only bonded device, and it is the one the add screen should list.
        shadowOf(adapter).setBondedDevices(setOf(headset))
        // A trusted speaker already sits in the MyPrefs list but not in Room. The list's empty
        // count then shows it is filled from the table, not from this preference.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
            .putString("myDataList", Gson().toJson(listOf(AllTrustedDeviceModelClass("Speaker", "00:11:22:33:44:66")))).commit()
        launchDashboard().use { scenario ->
            scenario.onActivity { activity ->
                val list = openTrustedList(activity)
                assertEquals(0, list.adapter!!.itemCount)

                click(activity, R.id.addTrustedDeviceBtn)
                val rv = activity.findViewById<RecyclerView>(R.id.addTrustedDeviceRvPair)
                assertEquals(1, rv.adapter!!.itemCount)
                val item = row(rv, 0)
                assertEquals("Headset", item.findViewById<TextView>(R.id.device_name_txt).text.toString())
                assertEquals("00:11:22:33:44:55", item.findViewById<TextView>(R.id.device_adress_txt).text.toString())

                item.findViewById<View>(R.id.add_btn).performClick()
                // After adding, the plus icon should hide on the same row without a new layout.
                assertEquals(View.GONE, item.findViewById<View>(R.id.plus_icon).visibility)
                val stored = trusted { it.size == 1 }.single()
                assertEquals("Headset" to "00:11:22:33:44:55", stored.bluetoothName to stored.bluetoothAddress)
                val saved = app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("myDataList", null)
                // The saved JSON should keep the earlier speaker entry and add the headset, so
                // adding appends rather than overwrites. The assertion message prints the JSON on
                // failure.
                assertTrue(saved, saved!!.contains("00:11:22:33:44:55") && saved.contains("00:11:22:33:44:66"))

                click(activity, R.id.backIcon)
                val back = activity.findViewById<RecyclerView>(R.id.trustedDeviceRv)
                // After returning, the list reloads from the table, so it should show the newly
                // added headset.
                waitFor { back.adapter!!.itemCount == 1 }
                assertEquals(listOf("Headset"), names(back))
            }
        }
    }
}
