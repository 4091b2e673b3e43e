/*
 * Robolectric tests of the log viewer and of the log switch that decides whether a screen writes a
 * log row. Logs are written through ToolsScreens, which inserts them via BluetoothLogsViewModel
 * and waits for Room. The tests then open the viewer from the dashboard and poll with waitFor,
 * because Room delivers its results from its own executor and a single idle of the main looper is
 * not enough.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.database.BluetoothLogModel
import com.dorrizo.bluetooth.autoconnect.btfinder.extension.formatTimestamp
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.app
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.click
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.insertLogs
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.launchDashboard
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.logs
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.nav
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.row
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShowLogScreenTest {
    @Test
    fun logsAreListedNewestFirstWithTheirTimeAndDeleteEmptiesTheTable() {
        launchDashboard().use { scenario ->
            scenario.onActivity { activity ->
                insertLogs(BluetoothLogModel("Finding Bluetooth Devices ", 1_700_000_000_000L),
                    BluetoothLogModel("Nearby Devices Discoverey started", 1_700_000_600_000L))
                click(activity, R.id.showLogCl)
                assertEquals(R.id.showLogScreen, nav(activity).currentDestination!!.id)
                val rv = activity.findViewById<RecyclerView>(R.id.logsRv)
                // Polls until the adapter has been fed both rows from the database.
                waitFor { rv.adapter!!.itemCount == 2 }
                val first = row(rv, 0)
                assertEquals("Nearby Devices Discoverey started", first.findViewById<TextView>(R.id.logsText).text.toString())
                // The time column is compared against formatTimestamp itself, so the test does not
                // depend on the time zone or the format.
                assertEquals(formatTimestamp(1_700_000_600_000L), first.findViewById<TextView>(R.id.timeText).text.toString())
                assertEquals("Finding Bluetooth Devices ", row(rv, 1).findViewById<TextView>(R.id.logsText).text.toString())

                click(activity, R.id.deleteBtn)
                assertEquals("Data Successfully Deleted", ShadowToast.getTextOfLatestToast())
                // Deleting finishes asynchronously, so the wait needs both the empty table and the
                // visible no-items view before the list is checked as hidden.
                waitFor { logs().isEmpty() && activity.findViewById<View>(R.id.no_items).visibility == View.VISIBLE }
                assertEquals(View.GONE, rv.visibility)
            }
        }
    }

    @Test
    fun anEmptyTableShowsNoItemsAndDeleteDoesNothing() {
        launchDashboard().use { scenario ->
            scenario.onActivity { activity ->
                click(activity, R.id.showLogCl)
                waitFor { activity.findViewById<View>(R.id.no_items).visibility == View.VISIBLE }
                assertEquals(View.GONE, activity.findViewById<View>(R.id.logsRv).visibility)
                click(activity, R.id.deleteBtn)
                // With nothing to delete, no toast should appear at all.
                assertNull(ShadowToast.getLatestToast())
            }
        }
    }

    @Test
    fun aLoggingScreenWritesARowOnlyWhileTheLogSwitchIsOn() {
        launchDashboard().use { scenario ->
            scenario.onActivity { activity ->
                // The switch starts on (the default); turning it off stores false.
                click(activity, R.id.bluetoothLogSwitch)
                // The default read here is true, so a false result proves a value was actually
                // written.
                assertEquals(false, app.getSharedPreferences("bluetoothLogPref", Context.MODE_PRIVATE).getBoolean("isLog", true))
                click(activity, R.id.equilizerCard)
                assertEquals(R.id.equalizerFragment, nav(activity).currentDestination!!.id)
                nav(activity).popBackStack()
                ToolsScreens.idle()
                // Any write would come from Room's executor, so the short sleep gives it time to
                // land; a count of zero then means nothing was written.
                Thread.sleep(100)
                assertEquals(0, logs().size)

                click(activity, R.id.bluetoothLogSwitch)
                click(activity, R.id.equilizerCard)
                waitFor { logs().size == 1 }
                // Only the equalizer visit made with the switch back on should be logged.
                assertEquals("Eqaulizer for Bluetooth Devices ", logs().single().message)
            }
        }
    }
}
