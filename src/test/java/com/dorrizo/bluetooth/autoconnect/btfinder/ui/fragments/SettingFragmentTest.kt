/*
 * Robolectric tests of the settings screen's switches, each of which keeps a boolean isOnOf in its
 * own preferences file. Tests start through ToolsScreens.launchDashboard, open settings from the
 * dashboard icon, click switches and compare the preference files against the switch map. The
 * map's insertion order fixes the order of the expected boolean lists.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.content.Context
import android.widget.Switch
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.app
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.click
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.launchDashboard
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.ToolsScreens.nav
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    // Each switch and the preference file it stores "isOnOf" in.
    private val switches = linkedMapOf(
        R.id.bluetoothSwitch to "bluetoothOnOFPref",
        R.id.discoveribalitySwitch to "bluetoothDiscoverabilityPref",
        R.id.discoverSwitch to "bluetoothDiscoveryPref",
        R.id.deviceNameSwitch to "bluetoothDeviceNamePref",
        R.id.deviceConnectionSwitch to "bluetoothDeviceConnectionPref",
    )

    /**
     * Reads false when the file or key has never been written.
     */
    private fun stored(file: String) =
        app.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean("isOnOf", false)

    @Test
    fun switchesAreStoredShownAgainAndTheTrustedButtonOpensTheList() {
        launchDashboard().use { scenario ->
            scenario.onActivity { activity ->
                click(activity, R.id.settingIcon)
                assertEquals(R.id.settingFragment, nav(activity).currentDestination!!.id)
                // Nothing is stored yet, so every switch should start unchecked.
                switches.keys.forEach { assertEquals(false, activity.findViewById<Switch>(it).isChecked) }

                click(activity, R.id.bluetoothSwitch)
                click(activity, R.id.discoverSwitch)
                // bluetoothDiscoveryPref is the one Find reads before its notification.
                assertEquals(listOf(true, false, true, false, false), switches.values.map { stored(it) })

                click(activity, R.id.back_btn)
                assertEquals(R.id.mainFragment, nav(activity).currentDestination!!.id)
                click(activity, R.id.settingIcon)
                // Returning to settings must rebuild each switch from its stored value, in the
                // same order as before.
                assertEquals(listOf(true, false, true, false, false),
                    switches.keys.map { activity.findViewById<Switch>(it).isChecked })

                click(activity, R.id.trested_device_btn)
                assertEquals(R.id.trustedAllDevice, nav(activity).currentDestination!!.id)
            }
        }
    }

    @Test
    fun eachSwitchTurnedOffStoresFalseInItsOwnFile() {
        switches.values.forEach {
            // Every file is seeded with true so that each switch starts checked and each click
            // turns it off.
            app.getSharedPreferences(it, Context.MODE_PRIVATE).edit().putBoolean("isOnOf", true).commit()
        }
        launchDashboard().use { scenario ->
            scenario.onActivity { activity ->
                click(activity, R.id.settingIcon)
                switches.forEach { (id, file) ->
                    assertEquals(true, activity.findViewById<Switch>(id).isChecked)
                    click(activity, id)
                    // The file name is the assertion message, so a failure names the file that
                    // kept the wrong value.
                    assertEquals(file, false, stored(file))
                }
            }
        }
    }
}
