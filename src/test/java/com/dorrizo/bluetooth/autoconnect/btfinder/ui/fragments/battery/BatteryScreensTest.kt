/*
 * Robolectric tests that open the app's battery hub from MainActivity and follow it into its
 * options, status, paired-devices and settings screens. Each test first calls
 * DevicesHost.prepare(), then sets up shadow Bluetooth state (connected GATT devices, bonded sets,
 * denied permissions), and only then opens the screen, so the fragments see that state when they
 * are created. The tests drive the UI with clicks and broadcasts, each followed by idle(). They
 * then check text, visibility, the navigation destination, toasts, dialogs, registered receivers,
 * GATT shadows and the application repository's logs. With prepare(log = false) the log check
 * expects an empty list.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import android.Manifest
import android.bluetooth.BluetoothClass.Device.Major
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.dorrizo.bluetooth.autoconnect.btfinder.BluetoothApplication
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.database.await
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.device
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.idle
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.onSdk
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.rows
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BatteryScreensTest {

    /**
     * Adds the device to the shadow BluetoothManager as connected over GATT, so the hub can find
     * it when it asks the manager for connected devices. Call it before DevicesHost.open, because
     * the hub reads this state when its view is built.
     */
    private fun connect(device: BluetoothDevice) {
        shadowOf(DevicesHost.app.getSystemService(BluetoothManager::class.java))
            .addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device)
    }

    /**
     * Idling after the click lets posted work and navigation finish before the caller asserts on
     * the new screen.
     */
    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Reads a view by id from the whole activity. The imported text(row, id) overload reads inside
     * one RecyclerView row instead.
     */
    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Returns the resource id the battery image's drawable was created from, so tests can compare
     * it directly with R.drawable ids.
     */
    private fun image(activity: MainActivity) =
        shadowOf(activity.findViewById<ImageView>(R.id.batteryImage).drawable).createdFromResId

    /**
     * Sends the battery-level change as an app broadcast; the action and the level extra are given
     * as literal strings. Idling afterwards lets the registered receiver update the views before
     * the caller reads them.
     */
    private fun level(device: BluetoothDevice, level: Int) {
        DevicesHost.app.sendBroadcast(
            Intent("android.bluetooth.device.action.BATTERY_LEVEL_CHANGED")
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra("android.bluetooth.device.extra.BATTERY_LEVEL", level)
        )
        idle()
    }

    @Test
    fun hubShowsConnectedDeviceListsFoundDevicesAndBondsATappedOne() {
        DevicesHost.prepare()
        // The watch is bonded and connected, so it becomes the hub's header device. The buds below
        // are left unbonded so they can be found and then paired.
        connect(device("00:11:22:33:88:01", "Watch", Major.WEARABLE, BluetoothDevice.BOND_BONDED))
        val buds = device("00:11:22:33:88:02", "Buds", Major.AUDIO_VIDEO)
        DevicesHost.open(R.id.batteryCard).use { scenario ->
            scenario.onActivity { activity ->
                assertEquals(R.id.batteryFragment, DevicesHost.destination(activity))
                assertEquals("Watch", text(activity, R.id.device_name_txt))
                assertEquals("00:11:22:33:88:01", text(activity, R.id.device_adress_txt))
                // Opening the hub by itself starts discovery on the shadow adapter.
                assertTrue(DevicesHost.adapter.isDiscovering)

                DevicesHost.found(buds, -60)
                // The progress bar hides only once discovery-finished is broadcast, after the
                // found device has already been delivered.
                DevicesHost.broadcast("android.bluetooth.adapter.action.DISCOVERY_FINISHED")
                assertEquals(View.GONE, activity.findViewById<View>(R.id.progresBar).visibility)
                val row = rows(activity.findViewById<RecyclerView>(R.id.availableDeviceRv)).single()
                assertEquals("Buds", text(row, R.id.device_name_txt))
                assertEquals("00:11:22:33:88:02", text(row, R.id.device_adress_txt))

                // Tapping a found row opens a dialog; the later bond change to BOND_BONDED closes
                // it and shows the toast (note its trailing space).
                row.performClick()
                idle()
                val dialog = ShadowDialog.getLatestDialog()
                assertTrue(dialog.isShowing)
                DevicesHost.bond(buds, BluetoothDevice.BOND_BONDED)
                assertEquals("Device Paired ", ShadowToast.getTextOfLatestToast())
                assertFalse(dialog.isShowing)

                // The connected-device header leads to the options screen, settingOptionBtry.
                click(activity, R.id.connectedItem)
                assertEquals(R.id.settingOptionBtry, DevicesHost.destination(activity))
            }
        }
        // The predicate form of await is used because the log entry comes from the default
        // prepare(); exactly one message is expected, with the screen's doubled and trailing
        // spaces.
        val logs = (DevicesHost.app as BluetoothApplication).repository.getAllLogs().await { it.isNotEmpty() }
        assertEquals(listOf("Battery Information for  Bluetooth Devices "), logs.map { it.message })
    }

    @Test
    fun hubWithoutConnectedDeviceSaysSoAndReportsABondFailure() {
        // Logging is off here, so the empty-log check at the end holds.
        DevicesHost.prepare(log = false)
        // A null name makes the row fall back to "Unknown Device".
        val speaker = device("00:11:22:33:88:03", null, Major.AUDIO_VIDEO)
        DevicesHost.open(R.id.batteryCard).use { scenario ->
            scenario.onActivity { activity ->
                assertEquals(" No Device is Connected Kindly Connect Device to View Battery Status",
                    text(activity, R.id.search_device_text))
                DevicesHost.found(speaker, -80)
                val row = rows(activity.findViewById<RecyclerView>(R.id.availableDeviceRv)).single()
                assertEquals("Unknown Device", text(row, R.id.device_name_txt))
                row.performClick()
                idle()
                // BOND_NONE after the tap is the failure case: the other toast is shown and the
                // dialog is closed all the same.
                DevicesHost.bond(speaker, BluetoothDevice.BOND_NONE)
                assertEquals("Device Not Paired ", ShadowToast.getTextOfLatestToast())
                assertFalse(ShadowDialog.getLatestDialog().isShowing)
            }
        }
        val logs = (DevicesHost.app as BluetoothApplication).repository.getAllLogs().await()
        assertTrue(logs.isEmpty())
    }

    @Test
    fun leavingTheHubUnregistersItsReceivers() {
        DevicesHost.prepare()
        val buds = device("00:11:22:33:88:04", "Buds", Major.AUDIO_VIDEO)
        DevicesHost.open(R.id.batteryCard).use { scenario ->
            scenario.onActivity { activity ->
                click(activity, R.id.backIcon)
                assertEquals(R.id.mainFragment, DevicesHost.destination(activity))
                val receivers = shadowOf(DevicesHost.app).registeredReceivers.map { it.broadcastReceiver }
                // Matching on "contains" also catches nested or anonymous receiver classes whose
                // names start with BatteryFragment.
                assertFalse(receivers.any { it.javaClass.name.contains("BatteryFragment") })
                assertFalse(receivers.any { it.javaClass.simpleName == "BluetoothReciever" })
                // A bond change after leaving reaches no detached fragment
                DevicesHost.bond(buds, BluetoothDevice.BOND_BONDED)
            }
        }
    }

    @Test
    fun hubKeepsOneDiscoveryReceiverAndClosesEachGattConnectionItReplaces() {
        DevicesHost.prepare(log = false)
        // The watch is connected and bonded, so opening the hub makes a GATT connection to it.
        val watch = device("00:11:22:33:88:09", "Watch", Major.WEARABLE, BluetoothDevice.BOND_BONDED)
        connect(watch)
        val buds = device("00:11:22:33:88:0A", "Buds", Major.AUDIO_VIDEO)
        DevicesHost.open(R.id.batteryCard).use { scenario ->
            scenario.onActivity { activity ->
                // Back from the options the hub's view is made again
                click(activity, R.id.connectedItem)
                click(activity, R.id.backIcon)
                assertEquals(R.id.batteryFragment, DevicesHost.destination(activity))
                val receivers = shadowOf(DevicesHost.app).registeredReceivers.map { it.broadcastReceiver }
                assertEquals(1, receivers.count { it.javaClass.simpleName == "BluetoothReciever" })
                val watchGatts = shadowOf(watch).bluetoothGatts
                // Two GATT objects exist for the watch: the first hub view's connection is closed
                // and the rebuilt view's is still open.
                assertEquals(listOf(true, false), watchGatts.map { shadowOf(it).isClosed })

                // Each tap on a found device replaces the connection before it
                DevicesHost.found(buds, -60)
                // Two taps on the same buds row: the first closes the watch's open connection, and
                // the second closes the first buds connection.
                repeat(2) {
                    rows(activity.findViewById<RecyclerView>(R.id.availableDeviceRv)).single().performClick()
                    idle()
                }
                assertTrue(shadowOf(watchGatts[1]).isClosed)
                assertEquals(listOf(true, false), shadowOf(buds).bluetoothGatts.map { shadowOf(it).isClosed })
                // Leaving the hub closes the last one
                click(activity, R.id.backIcon)
                // Leaving the hub closes the open buds connection, the second one, so no GATT
                // connection stays open.
                assertTrue(shadowOf(shadowOf(buds).bluetoothGatts[1]).isClosed)
            }
        }
    }

    @Test
    fun withoutTheConnectPermissionPairedDevicesAndTheHubShowNoDevice() {
        DevicesHost.prepare(log = false)
        val watch = device("00:11:22:33:88:0B", "Watch", Major.WEARABLE, BluetoothDevice.BOND_BONDED)
        connect(watch)
        // The bonded set is given explicitly so the paired screen has a device to try before the
        // permission is taken away.
        shadowOf(DevicesHost.adapter).setBondedDevices(setOf(watch))
        DevicesHost.open(R.id.batteryCard).use { scenario ->
            scenario.onActivity { activity ->
                click(activity, R.id.connectedItem)
                // The permission is gone; Robolectric still hands out the bonded and connected
                // devices, which then throw as Android's adapter and manager do
                shadowOf(DevicesHost.app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)
                // The permission is denied only after the hub and options are already shown, so it
                // is the paired screen and the rebuilt hub that must cope with it.
                shadowOf(watch).setShouldThrowSecurityExceptions(true)
                click(activity, R.id.baterry_pairedCl)
                // Both the empty list and "0 Paired Devices" show that the throwing device is
                // skipped, not shown.
                assertTrue(rows(activity.findViewById(R.id.paired_devices_RvBattery)).isEmpty())
                assertEquals("0 Paired Devices", text(activity, R.id.search_device_text))

                click(activity, R.id.backIcon)
                // Two backs: paired screen to options, then options to the hub, which is rebuilt
                // without access to the connected watch.
                click(activity, R.id.backIcon)
                assertEquals(R.id.batteryFragment, DevicesHost.destination(activity))
                assertEquals(" No Device is Connected Kindly Connect Device to View Battery Status",
                    text(activity, R.id.search_device_text))
            }
        }
    }

    @Test
    fun onAndroid12TheHubScansOnlyWithTheScanPermission() {
        DevicesHost.prepare(log = false)
        // Here the activity is launched directly, not through DevicesHost.open, so the permission
        // is denied before the hub is reached.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            onSdk(Build.VERSION_CODES.S_V2) {
                shadowOf(DevicesHost.app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN)
                DevicesHost.navigate(scenario, R.id.batteryFragment)
                // Without BLUETOOTH_SCAN, a runtime permission from Android 12 on, the hub must
                // not start discovery. Instead it requests that one permission, checked below.
                assertFalse(DevicesHost.adapter.isDiscovering)
                scenario.onActivity { activity ->
                    assertEquals(Manifest.permission.BLUETOOTH_SCAN,
                        shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
                }
            }
        }
    }

    @Test
    fun optionsOpenStatusPairedDevicesAndSettingsAndGoBack() {
        DevicesHost.prepare()
        DevicesHost.open(R.id.batteryCard).use { scenario ->
            scenario.onActivity { activity ->
                click(activity, R.id.connectedItem)
                // Each pair maps an options row to the screen it opens; after every visit the test
                // must be back on the options screen.
                for ((row, destination) in listOf(
                    R.id.batterStatusCl to R.id.batteryStatusFragment,
                    R.id.baterry_pairedCl to R.id.batteryPairedDevices,
                    R.id.baterry_settingCl to R.id.batterySettingFragment
                )) {
                    click(activity, row)
                    assertEquals(destination, DevicesHost.destination(activity))
                    // The settings screen is left with backpressBtn, the other two with backIcon.
                    click(activity, if (destination == R.id.batterySettingFragment) R.id.backpressBtn else R.id.backIcon)
                    assertEquals(R.id.settingOptionBtry, DevicesHost.destination(activity))
                }
                click(activity, R.id.backIcon)
                assertEquals(R.id.batteryFragment, DevicesHost.destination(activity))
            }
        }
    }

    @Test
    fun statusShowsTheLevelTheConnectedDeviceReports() {
        DevicesHost.prepare()
        val watch = device("00:11:22:33:88:05", "Watch", Major.WEARABLE, BluetoothDevice.BOND_BONDED)
        connect(watch)
        DevicesHost.open(R.id.batteryCard).use { scenario ->
            scenario.onActivity { activity ->
                click(activity, R.id.connectedItem)
                click(activity, R.id.batterStatusCl)
                assertEquals("Watch", text(activity, R.id.deviceConnectionText))
                // Until a level broadcast arrives the percentage is empty, even though a device is
                // connected.
                assertEquals("", text(activity, R.id.batteryPercentText))

                level(watch, 73)
                assertEquals("73 % ", text(activity, R.id.batteryPercentText))
                // 73 falls in the band from 51 to 99, which uses greaterb_70.
                assertEquals(R.drawable.greaterb_70, image(activity))
                // -1 is Android's "unknown": the last level stays
                level(watch, -1)
                assertEquals("73 % ", text(activity, R.id.batteryPercentText))
            }
        }
    }

    @Test
    fun statusWithoutConnectedDeviceShowsTheReportingOneAndEachLevelBand() {
        DevicesHost.prepare()
        val buds = device("00:11:22:33:88:06", "Buds", Major.AUDIO_VIDEO, BluetoothDevice.BOND_BONDED)
        DevicesHost.open(R.id.batteryCard).use { scenario ->
            scenario.onActivity { activity ->
                click(activity, R.id.connectedItem)
                click(activity, R.id.batterStatusCl)
                assertEquals(" No Device is Connected", text(activity, R.id.deviceConnectionText))
                // The sampled levels pin the band edges: 0 gives batery_0, 20 and 49 give less_50,
                // exactly 50 gives battery_50, 51 and 99 give greaterb_70, and 100 gives
                // batery_100.
                for ((value, drawable) in listOf(
                    0 to R.drawable.batery_0, 20 to R.drawable.less_50, 49 to R.drawable.less_50,
                    50 to R.drawable.battery_50, 51 to R.drawable.greaterb_70, 99 to R.drawable.greaterb_70,
                    100 to R.drawable.batery_100
                )) {
                    level(buds, value)
                    assertEquals("$value % ", text(activity, R.id.batteryPercentText))
                    assertEquals(drawable, image(activity))
                }
                // After the broadcasts, the name shown is the reporting device's, replacing the
                // no-device text.
                assertEquals("Buds", text(activity, R.id.deviceConnectionText))
            }
        }
    }

    @Test
    fun pairedDevicesListsBondedDevicesWithTheirCountAndRefreshes() {
        DevicesHost.prepare()
        val car = device("00:11:22:33:88:07", "Car", Major.AUDIO_VIDEO, BluetoothDevice.BOND_BONDED)
        val pc = device("00:11:22:33:88:08", "PC", Major.COMPUTER, BluetoothDevice.BOND_BONDED)
        // An ordered set is used, but names and addresses are compared as sets below, so row order
        // is not pinned.
        shadowOf(DevicesHost.adapter).setBondedDevices(linkedSetOf(car, pc))
        DevicesHost.open(R.id.batteryCard).use { scenario ->
            scenario.onActivity { activity ->
                click(activity, R.id.connectedItem)
                click(activity, R.id.baterry_pairedCl)
                assertEquals("2 Paired Devices", text(activity, R.id.search_device_text))
                val rows = rows(activity.findViewById<RecyclerView>(R.id.paired_devices_RvBattery))
                assertEquals(setOf("Car", "PC"), rows.map { text(it, R.id.device_name_txt) }.toSet())
                assertEquals(setOf("00:11:22:33:88:07", "00:11:22:33:88:08"), rows.map { text(it, R.id.device_adress_txt) }.toSet())
                assertEquals(listOf("Paired", "Paired"), rows.map { text(it, R.id.text_paired) })
                assertEquals(View.GONE, activity.findViewById<View>(R.id.noPairedText).visibility)

                // Refresh first shows the progress bar and the searching text. idle(3) then lets
                // the delayed reload finish, after which the count text takes the form checked
                // below.
                click(activity, R.id.refreshBtn)
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pairedProgress).visibility)
                assertEquals("Searching for Device...", text(activity, R.id.search_device_text))
                idle(3)
                assertEquals(View.GONE, activity.findViewById<View>(R.id.pairedProgress).visibility)
                assertEquals("2 Paired Device", text(activity, R.id.search_device_text))
            }
        }
    }

    @Test
    fun pairedDevicesWithNoBondShowsTheEmptyText() {
        DevicesHost.prepare()
        // With an empty bonded set the empty text shows, and the list still gets an adapter.
        shadowOf(DevicesHost.adapter).setBondedDevices(emptySet())
        DevicesHost.open(R.id.batteryCard).use { scenario ->
            scenario.onActivity { activity ->
                click(activity, R.id.connectedItem)
                click(activity, R.id.baterry_pairedCl)
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noPairedText).visibility)
                assertEquals("0 Paired Devices", text(activity, R.id.search_device_text))
                assertNotNull(activity.findViewById<RecyclerView>(R.id.paired_devices_RvBattery).adapter)
            }
        }
    }
}
