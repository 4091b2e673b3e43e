/*
 * Robolectric tests of the device info screen and of how the Find and Nearby lists hand a tapped
 * device to it. Devices are made and reported through DevicesHost, a row is clicked, and the test
 * checks the info fields, the distance label and the one visible distance marker, then goes back
 * and checks the list kept its rows. A helper navigates straight to infoFragment with a hand-built
 * DeviceDataModel, so each RSSI band and the null and out-of-band cases are checked without
 * scanning. The last test puts a counting fake into MainFragment's static interstitial slot to
 * check when the ad is shown.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.app.Activity
import android.bluetooth.BluetoothClass.Device.Major
import android.bluetooth.BluetoothProfile
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.models.DeviceDataModel
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.device
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.found
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.idle
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.rows
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DevicesInfoTest {

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Returns the id of the one visible distance marker. singleOrNull gives null both when none is
     * visible and when more than one is, so a non-null result also proves the other nine are
     * hidden.
     */
    private fun shownMarker(activity: MainActivity): Int? =
        listOf(R.id.m0, R.id.m0_5, R.id.m1, R.id.m1_5, R.id.m2, R.id.m2_5, R.id.m3, R.id.m3_5, R.id.m4, R.id.m4_5)
            .singleOrNull { activity.findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun tappingAFoundRowConnectsAndShowsThatDevicesInfo() {
        DevicesHost.prepare()
        // Distinct addresses and major classes, so the address and type fields on the info screen
        // can only match the tapped device.
        val speaker = device("00:11:22:33:66:01", "Speaker", Major.AUDIO_VIDEO)
        val laptop = device("00:11:22:33:66:02", "Laptop", Major.COMPUTER)
        DevicesHost.open(R.id.findDeviceCard).use { scenario ->
            scenario.onActivity { activity ->
                found(speaker, -70)
                found(laptop, -90)
                rows(activity.findViewById<RecyclerView>(R.id.scan_devices_Rv))[0].performClick()
                idle()
                // The -70 passed to found reaches the info screen as "-70", and lands in the 1.0
                // Meter band, whose only marker is m1.
                assertEquals(R.id.infoFragment, DevicesHost.destination(activity))
                assertEquals("Speaker", text(activity, R.id.nameTextP))
                assertEquals("AUDIO_VIDEO", text(activity, R.id.typeTextP))
                assertEquals("00:11:22:33:66:01", text(activity, R.id.macAddressTextP))
                assertEquals("-70", text(activity, R.id.rcciTextP))
                assertEquals("ON", text(activity, R.id.stateTextP))
                assertEquals(Major.AUDIO_VIDEO.toString(), text(activity, R.id.classTpyeTextP))
                assertEquals("1.0 Meter", text(activity, R.id.meter_text))
                assertEquals(R.id.m1, shownMarker(activity))

                // The "Device Connected" toast after the speaker's GATT state turns connected
                // shows that tapping its row opened a connection on that device.
                shadowOf(speaker).simulateGattConnectionChange(0, BluetoothProfile.STATE_CONNECTED)
                idle()
                assertEquals("Device Connected", ShadowToast.getTextOfLatestToast())

                // Going back must land on Find with both rows still listed and the progress bar
                // gone, so the list is not rebuilt from empty.
                activity.findViewById<View>(R.id.backIcon).performClick()
                idle()
                assertEquals(R.id.findDeviceFragment, DevicesHost.destination(activity))
                assertEquals(2, rows(activity.findViewById<RecyclerView>(R.id.scan_devices_Rv)).size)
                assertEquals(View.GONE, activity.findViewById<View>(R.id.progresBar).visibility)

                // The next tap closes the connection before it, and leaving Find closes the last one
                rows(activity.findViewById<RecyclerView>(R.id.scan_devices_Rv))[1].performClick()
                idle()
                // single throws unless the speaker has exactly one GATT connection, and tapping
                // the laptop's row closed it.
                assertTrue(shadowOf(shadowOf(speaker).bluetoothGatts.single()).isClosed)
                activity.findViewById<View>(R.id.backIcon).performClick()
                idle()
                // The first back press returned to Find; this one leaves Find for the dashboard.
                activity.findViewById<View>(R.id.backIcon).performClick()
                idle()
                assertEquals(R.id.mainFragment, DevicesHost.destination(activity))
                assertTrue(shadowOf(shadowOf(laptop).bluetoothGatts.single()).isClosed)
            }
        }
    }

    @Test
    fun nearbySendsItsTappedDeviceToInfoToo() {
        DevicesHost.prepare()
        // A null name, UNCATEGORIZED class and the weakest RSSI check the info screen's fallbacks:
        // "No Name" for the name, and 4.5 Meter for -100.
        val first = device("00:11:22:33:66:03", null, Major.UNCATEGORIZED)
        val second = device("00:11:22:33:66:04", "Keyboard", Major.PERIPHERAL)
        DevicesHost.open(R.id.nearByDeviceCard).use { scenario ->
            scenario.onActivity { activity ->
                found(first, -100)
                found(second, -60)
                // Row 0 is the nameless device found first, even though the second has the
                // stronger signal.
                rows(activity.findViewById<RecyclerView>(R.id.nearby_devices_Rv))[0].performClick()
                idle()
                assertEquals(R.id.infoFragment, DevicesHost.destination(activity))
                assertEquals("No Name", text(activity, R.id.nameTextP))
                assertEquals("UNCATEGORIZED", text(activity, R.id.typeTextP))
                assertEquals("00:11:22:33:66:03", text(activity, R.id.macAddressTextP))
                assertEquals("4.5 Meter", text(activity, R.id.meter_text))

                activity.findViewById<View>(R.id.backIcon).performClick()
                idle()
                // Back from info, Nearby still lists both devices.
                assertEquals(2, rows(activity.findViewById<RecyclerView>(R.id.nearby_devices_Rv)).size)
            }
        }
    }

    /**
     * Launches MainActivity and navigates straight to infoFragment with model under "deviceData".
     * model may be null, which puts a null parcelable in the bundle. check runs inside onActivity
     * after idling, with the info screen shown.
     */
    private fun openInfo(model: DeviceDataModel?, check: (MainActivity) -> Unit) {
        DevicesHost.prepare()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
                host.navController.navigate(R.id.infoFragment, Bundle().apply { putParcelable("deviceData", model) })
                idle()
                check(activity)
            }
        }
    }

    @Test
    fun infoPlacesEachRssiInItsDistanceBand() {
        // Expected label and marker for each RSSI, with the edges the test pins: -65 and -68 both
        // give 0.5 Meter, -79 gives 2.0 but -80 gives 2.5, -93 gives 3.5 but -94 gives 4.0, and
        // -105 still gives 4.5. Together with -70 giving 1.0 above, this covers every band marker
        // except m0.
        val bands = mapOf(-65 to ("0.5 Meter" to R.id.m0_5), -68 to ("0.5 Meter" to R.id.m0_5),
            -75 to ("1.5 Meter" to R.id.m1_5), -79 to ("2.0 Meter" to R.id.m2), -80 to ("2.5 Meter" to R.id.m2_5),
            -88 to ("3.0 Meter" to R.id.m3), -93 to ("3.5 Meter" to R.id.m3_5), -94 to ("4.0 Meter" to R.id.m4),
            -105 to ("4.5 Meter" to R.id.m4_5))
        // Each RSSI gets its own activity, since openInfo calls prepare and closes its scenario
        // before the next case.
        for ((rssi, band) in bands) {
            openInfo(DeviceDataModel("Pen", "AA:BB:CC:DD:EE:01", rssi.toShort(), "PERIPHERAL", 1280, "ON")) { activity ->
                assertEquals("rssi $rssi", band.first, text(activity, R.id.meter_text))
                assertEquals("rssi $rssi", band.second, shownMarker(activity))
            }
        }
    }

    @Test
    fun infoOutsideTheBandsOrWithoutADeviceKeepsTheLayoutsDefaults() {
        // -40 is stronger than every band, so no marker is shown, while the null name, address and
        // type leave the layout's own text in place.
        openInfo(DeviceDataModel(null, null, (-40).toShort(), null, 0, "OFF")) { activity ->
            assertEquals("No Name", text(activity, R.id.nameTextP))
            assertEquals("Un Categorize", text(activity, R.id.typeTextP))
            assertEquals("------------", text(activity, R.id.macAddressTextP))
            assertEquals("OFF", text(activity, R.id.stateTextP))
            assertEquals(null, shownMarker(activity))
        }
        // A null model still opens the screen: the name stays "No Name" and the RSSI field prints
        // "null".
        openInfo(null) { activity ->
            assertEquals("No Name", text(activity, R.id.nameTextP))
            assertEquals("null", text(activity, R.id.rcciTextP))
        }
    }

    @Test
    fun infoShowsALoadedInterstitialOnceWhenLeftAndNotWhenTheAppGoesToTheBackground() {
        // The fake never calls its full-screen callback, so this count is the only sign of the ad
        // being shown.
        var shows = 0
        val loaded = object : InterstitialAd() {
            var callback: FullScreenContentCallback? = null
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
            override fun show(activity: Activity) { shows++ }
        }
        DevicesHost.prepare()
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                idle()
                scenario.onActivity { activity ->
                    val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
                    host.navController.navigate(R.id.infoFragment, Bundle().apply {
                        putParcelable("deviceData", DeviceDataModel("Pen", "AA:BB:CC:DD:EE:02", (-70).toShort(), "PERIPHERAL", 1280, "ON"))
                    })
                    idle()
                    // Set after the info screen is open, so the ad is ready before the screen is
                    // left.
                    MainFragment.fragInterstitialAd = loaded
                }
                // Home, twice: the app leaves the foreground
                repeat(2) {
                    // Stopping the activity and resuming it, twice, must not show the ad.
                    scenario.moveToState(Lifecycle.State.CREATED)
                    scenario.moveToState(Lifecycle.State.RESUMED)
                }
                assertEquals(0, shows)
                scenario.onActivity { activity ->
                    activity.findViewById<View>(R.id.backIcon).performClick()
                    idle()
                    assertEquals(R.id.mainFragment, DevicesHost.destination(activity))
                }
                // Leaving info by the back icon shows the ad exactly once and clears the static
                // slot.
                assertEquals(1, shows)
                assertNull(MainFragment.fragInterstitialAd)
            }
        } finally {
            // The slot is static, so it is reset even when an assertion fails, keeping the fake
            // out of later tests.
            MainFragment.fragInterstitialAd = null
        }
    }
}
