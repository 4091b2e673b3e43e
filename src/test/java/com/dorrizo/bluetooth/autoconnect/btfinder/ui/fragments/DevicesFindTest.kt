/*
 * Tests the find-devices screen, opened from the dashboard tile through DevicesHost, whose helpers
 * device, found, bond, rows and idle the tests call. Each test opens an ActivityScenario inside
 * use so it closes afterwards, then feeds devices with signal strengths and reads rows, dialogs,
 * toasts and preferences. Pairing runs from the tap to the pairing dialog, then a bond state
 * change, then the saved list of paired addresses; unpairing reverses it. Logs and notifications
 * are checked after the scenario closes, and the last two tests run at set SDK levels through
 * onSdk.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.Manifest
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass.Device.Major
import android.bluetooth.BluetoothDevice
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.dorrizo.bluetooth.autoconnect.btfinder.BluetoothApplication
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.database.await
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.bond
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.device
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.found
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.icon
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.idle
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.onSdk
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.rows
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.text
import com.dorrizo.bluetooth.autoconnect.btfinder.utils.MyBluetoothController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DevicesFindTest {

    /**
     * Reads the stored log messages through the application's repository; await() takes the first
     * list emitted.
     */
    private fun logs() = (DevicesHost.app as BluetoothApplication).repository.getAllLogs().await().map { it.message }

    private fun list(activity: android.app.Activity) = activity.findViewById<RecyclerView>(R.id.scan_devices_Rv)

    @Test
    fun findListsEachFoundDeviceWithItsOwnIconsAndCountsThem() {
        DevicesHost.prepare(discoveryAlert = true)
        val speaker = device("00:11:22:33:44:01", "Speaker", Major.AUDIO_VIDEO)
        // A null name, which is shown below as "Unknown Device".
        val laptop = device("00:11:22:33:44:02", null, Major.COMPUTER)
        DevicesHost.open(R.id.findDeviceCard).use { scenario ->
            scenario.onActivity { activity ->
                assertEquals(R.id.findDeviceFragment, DevicesHost.destination(activity))
                // Opening the screen is expected to start discovery on the adapter.
                assertTrue(DevicesHost.adapter.isDiscovering)

                found(speaker, -50)
                // The signal strength picks the signal icon: -50 gives medium_signal and -95 gives
                // weak_signal here, and -10 gives signal_icons in the refresh test.
                found(laptop, -95)
                val rows = rows(list(activity))
                assertEquals(2, rows.size)
                assertEquals("Speaker", text(rows[0], R.id.device_name_txt))
                assertEquals("00:11:22:33:44:01", text(rows[0], R.id.device_adress_txt))
                assertEquals(R.drawable.phone, icon(rows[0], R.id.deviceTypeImage))
                assertEquals(R.drawable.medium_signal, icon(rows[0], R.id.imageView8))
                assertEquals("Pair", text(rows[0], R.id.text_paired))
                assertEquals("Unknown Device", text(rows[1], R.id.device_name_txt))
                assertEquals(R.drawable.computer, icon(rows[1], R.id.deviceTypeImage))
                assertEquals(R.drawable.weak_signal, icon(rows[1], R.id.imageView8))
                // The count and the string resource are joined with no separator, so two devices
                // read "2" followed by the resource text.
                assertEquals("2" + activity.getString(R.string.devices_found),
                    activity.findViewById<TextView>(R.id.search_device_text).text.toString())

                DevicesHost.broadcast(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
                assertEquals(View.GONE, activity.findViewById<View>(R.id.progresBar).visibility)
            }
        }
        // One log entry for the scan, trailing space included, and none for each device found.
        assertEquals(listOf("Finding Bluetooth Devices "), logs())
        val posted = shadowOf(DevicesHost.app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        assertEquals(FindDeviceFragment.CHANNEL_ID, posted[0].channelId)
        // "android.text" is the key of Notification.EXTRA_TEXT, the body of the posted
        // notification.
        assertEquals("Bluetooth Discovery is started", posted[0].extras.getString("android.text"))
    }

    @Test
    fun withTheSwitchesOffFindWritesNoLogAndPostsNoNotification() {
        // With both switches off, the screen still shows its progress bar, but nothing is logged
        // or posted.
        DevicesHost.prepare(log = false, discoveryAlert = false)
        DevicesHost.open(R.id.findDeviceCard).use { scenario ->
            scenario.onActivity { activity ->
                assertEquals(0, rows(list(activity)).size)
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progresBar).visibility)
            }
        }
        assertEquals(emptyList<String>(), logs())
        assertTrue(shadowOf(DevicesHost.app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun refreshClearsTheListAndScansAgain() {
        DevicesHost.prepare()
        val phone = device("00:11:22:33:44:03", "Phone", Major.PHONE)
        val watch = device("00:11:22:33:44:04", "Watch", Major.WEARABLE)
        DevicesHost.open(R.id.findDeviceCard).use { scenario ->
            scenario.onActivity { activity ->
                found(phone, -40)
                // Discovery is stopped first, so the isDiscovering check below can only pass if
                // the refresh started a new scan.
                DevicesHost.adapter.cancelDiscovery()
                activity.findViewById<View>(R.id.refreshBtn).performClick()
                assertEquals(activity.getString(R.string.refreshing_device),
                    activity.findViewById<TextView>(R.id.search_device_text).text.toString())
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.refresh_progress).visibility)
                // The new scan is expected only after DevicesHost.idle(3), not at the tap itself.
                idle(3)
                assertTrue(DevicesHost.adapter.isDiscovering)

                found(watch, -10)
                // The first device found after the refresh hides the refresh spinner.
                assertEquals(View.GONE, activity.findViewById<View>(R.id.refresh_progress).visibility)
                val rows = rows(list(activity))
                assertEquals(listOf("Phone", "Watch"), rows.map { text(it, R.id.device_name_txt) })
                assertEquals(R.drawable.wearable, icon(rows[1], R.id.deviceTypeImage))
                assertEquals(R.drawable.signal_icons, icon(rows[1], R.id.imageView8))
            }
        }
    }

    @Test
    fun pairingBondsTheDeviceAndSavesItThenUnpairingRemovesIt() {
        DevicesHost.prepare()
        val headset = device("00:11:22:33:44:05", "Headset", Major.AUDIO_VIDEO)
        // The shadow's createBond then reports success, so tapping Pair can start a bond.
        shadowOf(headset).setCreatedBond(true)
        DevicesHost.open(R.id.findDeviceCard).use { scenario ->
            scenario.onActivity { activity ->
                found(headset, -70)
                rows(list(activity))[0].findViewById<View>(R.id.pairedCl).performClick()
                idle()
                val pairing = ShadowDialog.getLatestDialog() as AlertDialog
                assertTrue(pairing.isShowing)
                assertEquals("Device is Pairing", pairing.findViewById<TextView>(R.id.title_text)!!.text.toString())

                // A change to BOND_BONDED closes the pairing dialog, shows the success dialog,
                // saves the address and relabels the row.
                bond(headset, BluetoothDevice.BOND_BONDED)
                assertFalse(pairing.isShowing)
                assertTrue(ShadowDialog.getLatestDialog().isShowing) // the success dialog
                assertTrue(DevicesHost.pairedPrefs()!!.contains("00:11:22:33:44:05"))
                // The row label switches from "Pair" to this text, trailing space included.
                assertEquals("Un Pair ", text(rows(list(activity))[0], R.id.text_paired))
                idle(2)

                rows(list(activity))[0].findViewById<View>(R.id.pairedCl).performClick()
                idle()
                val unpairing = ShadowDialog.getLatestDialog() as AlertDialog
                assertEquals("Device is Un Pairing", unpairing.findViewById<TextView>(R.id.title_text)!!.text.toString())
                // "[]" means the list was saved and then emptied on the unpairing tap, before the
                // BOND_NONE change is fed in. Compare null in the failed-bond test, where nothing
                // was ever saved.
                assertEquals("[]", DevicesHost.pairedPrefs())
                // The unpairing tap has already removed the bond; the next step only delivers the
                // state change that closes the dialog.
                assertEquals(BluetoothDevice.BOND_NONE, headset.bondState)
                bond(headset, BluetoothDevice.BOND_NONE)
                assertFalse(unpairing.isShowing)
                assertEquals("Pair", text(rows(list(activity))[0], R.id.text_paired))
            }
        }
    }

    @Test
    fun aFailedBondSaysSoAndSavesNothing() {
        DevicesHost.prepare()
        val mouse = device("00:11:22:33:44:06", "Mouse", Major.PERIPHERAL)
        DevicesHost.open(R.id.findDeviceCard).use { scenario ->
            scenario.onActivity { activity ->
                found(mouse, -60)
                rows(list(activity))[0].findViewById<View>(R.id.pairedCl).performClick()
                idle()
                val pairing = ShadowDialog.getLatestDialog()
                // Without setCreatedBond, the bond goes to BOND_NONE, which the screen treats as a
                // failure: a toast and no save.
                bond(mouse, BluetoothDevice.BOND_NONE)
                assertFalse(pairing.isShowing)
                assertEquals("Device Not Paired ", ShadowToast.getTextOfLatestToast())
                // null rather than "[]": no paired list was ever written.
                assertNull(DevicesHost.pairedPrefs())
            }
        }
    }

    @Test
    fun withoutBluetoothFindSaysSoAndItsBackIconStillWorks() {
        DevicesHost.prepare()
        // Set after prepare, so Bluetooth is unsupported when the screen opens.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false)
        DevicesHost.open(R.id.findDeviceCard).use { scenario ->
            scenario.onActivity { activity ->
                assertEquals(R.id.findDeviceFragment, DevicesHost.destination(activity))
                assertEquals("Bluetooth doesn't support on this device",
                    ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
                // The back icon still navigates even though the screen cannot scan.
                activity.findViewById<View>(R.id.backIcon).performClick()
                idle()
                assertEquals(R.id.mainFragment, DevicesHost.destination(activity))
            }
        }
    }

    @Test
    fun pairAndRowTapWaitForTheConnectPermissionAndWorkOnTheNextTap() {
        DevicesHost.prepare()
        val headset = device("00:11:22:33:44:07", "Headset", Major.AUDIO_VIDEO)
        shadowOf(headset).setCreatedBond(true)
        DevicesHost.open(R.id.findDeviceCard).use { scenario ->
            scenario.onActivity { activity ->
                found(headset, -70)
                val pair = rows(list(activity))[0].findViewById<View>(R.id.pairedCl)
                shadowOf(DevicesHost.app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)
                // With the permission missing, calls on the shadow device throw SecurityException,
                // so a bond attempt without the grant would fail the test.
                shadowOf(headset).setShouldThrowSecurityExceptions(true)
                pair.performClick()
                idle()
                // The tap asks for exactly one permission, connect.
                assertEquals(Manifest.permission.BLUETOOTH_CONNECT, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
                shadowOf(DevicesHost.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
                // Granting does not replay the earlier tap: the device stays unbonded until Pair
                // is tapped again.
                assertEquals(BluetoothDevice.BOND_NONE, headset.bondState)

                pair.performClick()
                idle()
                assertEquals(BluetoothDevice.BOND_BONDED, headset.bondState)
                assertEquals("Device is Pairing",
                    ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title_text)!!.text.toString())
                // Closes the pairing dialog, since no bond change is fed in during this test.
                ShadowDialog.getLatestDialog().dismiss()

                shadowOf(DevicesHost.app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)
                rows(list(activity))[0].performClick()
                idle()
                // Without connect, a row tap keeps the find screen; once connect is granted, the
                // same tap opens infoFragment.
                assertEquals(R.id.findDeviceFragment, DevicesHost.destination(activity))
                shadowOf(DevicesHost.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
                rows(list(activity))[0].performClick()
                idle()
                assertEquals(R.id.infoFragment, DevicesHost.destination(activity))
            }
        }
    }

    @Test
    fun onAndroid12FindScansOnceTheScanPermissionIsGranted() {
        DevicesHost.prepare()
        // Launched directly on MainActivity, then moved to the find screen by a navigation action
        // rather than by the tile.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            onSdk(Build.VERSION_CODES.S_V2) {
                shadowOf(DevicesHost.app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN)
                DevicesHost.navigate(scenario, R.id.action_mainFragment_to_findDeviceFragment)
                // Without the scan permission at this SDK level, opening the screen starts no
                // discovery.
                assertFalse(DevicesHost.adapter.isDiscovering)

                shadowOf(DevicesHost.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN)
                // Moving from RESUMED to STARTED pauses the activity, and moving back to RESUMED
                // resumes it; that is when the screen is expected to scan with the new grant.
                scenario.moveToState(Lifecycle.State.STARTED)
                scenario.moveToState(Lifecycle.State.RESUMED)
                idle()
                assertTrue(DevicesHost.adapter.isDiscovering)
            }
        }
    }

    @Test
    fun theControllerScansBelowAndroid12AndReleasesOnlyWhatItRegistered() {
        DevicesHost.prepare()
        shadowOf(DevicesHost.app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN)
        // Below Android 12, BLUETOOTH_SCAN is not a runtime permission, so the controller is
        // expected to scan despite the denial above.
        onSdk(Build.VERSION_CODES.R) {
            // Releasing a controller that never registered anything must not throw.
            MyBluetoothController(DevicesHost.app).releaseBluetooth()

            val controller = MyBluetoothController(DevicesHost.app)
            controller.startBluetoothDiscovery()
            assertTrue(DevicesHost.adapter.isDiscovering)
            controller.stopBluetoothDiscovery()
            assertFalse(DevicesHost.adapter.isDiscovering)
            controller.releaseBluetooth()
            // A second release after the first must not throw either.
            controller.releaseBluetooth()
        }
    }
}
