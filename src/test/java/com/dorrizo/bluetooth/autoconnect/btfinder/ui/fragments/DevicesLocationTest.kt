/*
 * Robolectric tests that the Find, Nearby and Paired screens make a location settings check only
 * when GPS is off, and that discovery still starts. open sets the GPS provider, navigates from the
 * dashboard by action id, runs an optional check, and reports whether SettingsClient's lifecycle
 * fragment was left in the activity.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.bluetooth.BluetoothClass.Device.Major
import android.location.LocationManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DevicesLocationTest {

    /**
     * Opens a device screen from the dashboard with GPS switched as given, and tells whether the
     * screen asked play-services-location's SettingsClient: its activity-bound task listeners
     * leave their lifecycle fragment in the activity.
     */
    private fun open(action: Int, gps: Boolean, then: (MainActivity) -> Unit = {}): Boolean {
        DevicesHost.prepare()
        var checked = false
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            // Set after launch but before navigating, so the device screen sees this GPS state
            // when it opens.
            shadowOf(DevicesHost.app.getSystemService(LocationManager::class.java))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
                host.navController.navigate(action)
                idle()
                // Finding a fragment under this tag is taken as proof that the screen asked for
                // the location settings.
                checked = activity.supportFragmentManager.findFragmentByTag("SupportLifecycleFragmentImpl") != null
                then(activity)
            }
        }
        return checked
    }

    @Test
    fun withGpsOffTheDeviceScreensCheckTheLocationSettingsAndScanAnyway() {
        val phone = DevicesHost.device("00:11:22:33:88:01", "Phone", Major.PHONE)
        // With GPS off, Find still discovers, and a device found afterwards gets a row.
        assertTrue(open(R.id.action_mainFragment_to_findDeviceFragment, gps = false) { activity ->
            assertTrue(DevicesHost.adapter.isDiscovering)
            DevicesHost.found(phone, -50)
            assertEquals(1, DevicesHost.rows(activity.findViewById<RecyclerView>(R.id.scan_devices_Rv)).size)
        })
        // Nearby and Paired are checked only for the settings request, with no scan assertion.
        assertTrue(open(R.id.action_mainFragment_to_nearByDeviceFragment, gps = false))
        assertTrue(open(R.id.action_mainFragment_to_pairedDeviceFragment, gps = false))
    }

    @Test
    fun withGpsOnTheyScanWithoutTheCheck() {
        // With GPS on no lifecycle fragment is left, yet Find is discovering all the same.
        assertEquals(false, open(R.id.action_mainFragment_to_findDeviceFragment, gps = true) {
            assertTrue(DevicesHost.adapter.isDiscovering)
        })
        assertEquals(false, open(R.id.action_mainFragment_to_nearByDeviceFragment, gps = true))
    }
}
