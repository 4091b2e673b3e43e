/*
 * Shared steps for the settings, trusted-device and log tests, reached through the ToolsScreens
 * object. launchDashboard must come first in each test: it skips the language screen, grants every
 * permission the manifest requests, empties all Room tables and starts MainActivity. Writes go
 * through BluetoothLogsViewModel and reads through the application's repository. Because Room
 * works on its own executor, callers wait with waitFor or await rather than a single idle.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dorrizo.bluetooth.autoconnect.btfinder.BluetoothApplication
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.database.AddTrustedModel
import com.dorrizo.bluetooth.autoconnect.btfinder.database.BluetoothLogModel
import com.dorrizo.bluetooth.autoconnect.btfinder.database.await
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothLogsViewModel
import org.robolectric.Shadows.shadowOf

/** Shared steps for the settings, trusted-device and log-viewer tests. */
object ToolsScreens {
    val app: BluetoothApplication get() = ApplicationProvider.getApplicationContext()

    /** Dashboard first (no language screen), every permission of the manifest granted, empty tables. */
    fun launchDashboard(): ActivityScenario<MainActivity> {
        app.getSharedPreferences("LanguagePref", Context.MODE_PRIVATE).edit().putBoolean("isLanguage", false).commit()
        // The permission list is read from the installed package, so permissions added to the
        // manifest are granted without editing this code.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        shadowOf(app).grantPermissions(*info.requestedPermissions!!)
        // Room's clearAllTables refuses to run on the main thread, so it runs on a worker thread,
        // and join makes it finish before the activity starts.
        val clear = Thread { app.database.clearAllTables() }
        clear.start(); clear.join()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        idle()
        return scenario
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (Room answers from its own executor). */
    fun waitFor(done: () -> Boolean) {
        // Tries at most 200 rounds with a 10 ms sleep in each, roughly two seconds of real time,
        // before failing.
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    fun nav(activity: MainActivity): NavController = Navigation.findNavController(activity, R.id.my_nav_host_fragment)

    fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** Lays the list out so its rows exist, then returns the view of row [position]. */
    fun row(rv: RecyclerView, position: Int): View {
        // Uses the same exact-spec layout as the device tests but 1920 pixels high. The !! fails
        // when the position is not laid out within that height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun logs(): List<BluetoothLogModel> = app.repository.getAllLogs().await()

    fun trusted(until: (List<AddTrustedModel>) -> Boolean = { true }): List<AddTrustedModel> =
        app.repository.getAllTrustedDevice().await(until)

    fun insertTrusted(vararg devices: AddTrustedModel) {
        val viewModel = BluetoothLogsViewModel(app.repository)
        devices.forEach { viewModel.insertDevice(it) }
        // Waits until the table holds as many rows as were passed in. This assumes the table was
        // empty before, as launchDashboard leaves it.
        trusted { it.size == devices.size }
    }

    fun insertLogs(vararg rows: BluetoothLogModel) {
        val viewModel = BluetoothLogsViewModel(app.repository)
        rows.forEach { viewModel.insertLogs(it) }
        app.repository.getAllLogs().await { it.size == rows.size }
    }
}
