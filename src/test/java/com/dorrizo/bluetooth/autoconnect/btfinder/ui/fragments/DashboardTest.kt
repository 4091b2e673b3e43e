/*
 * Tests MainFragment as reached from MainActivity after the first start, with the language flag
 * already cleared. launch sets permissions, GPS and the adapter state before the activity is
 * built, then idles so the first navigation has run. Each test then taps views, presses dialog
 * buttons or replays results, and reads the destination, SharedPreferences and shadows. Missing
 * scan permissions lead to a runtime request with code 22222, tiles wait for those permissions,
 * and the two switches write preferences or post a notification.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.DialogInterface
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowDialog

/** The dashboard (MainFragment): its permission and Bluetooth gate, tiles, switches and Back. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Order matters: the start-up request is compared against this exact list.
     */
    private val scanPermissions = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)

    /** A phone past its first start; [granted] permissions, Bluetooth [on], GPS on. */
    private fun launch(vararg granted: String, on: Boolean = true): ActivityController<MainActivity> {
        // Clearing isLanguage makes MainActivity open the dashboard instead of the language
        // screen.
        app.getSharedPreferences("LanguagePref", 0).edit().putBoolean("isLanguage", false).commit()
        // Only the listed permissions are granted; the rest stay denied.
        shadowOf(app).grantPermissions(*granted)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The adapter may be null once Bluetooth is marked unsupported, and then its state is left
        // alone.
        app.getSystemService(BluetoothManager::class.java).adapter?.let { shadowOf(it).setEnabled(on) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller
    }

    /**
     * With all four permissions granted, the dashboard opens without a request.
     */
    private fun all() = arrayOf(Manifest.permission.BLUETOOTH_CONNECT, *scanPermissions, Manifest.permission.POST_NOTIFICATIONS)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun destination(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
            .navController.currentDestination!!.id

    private fun dialogText(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    private fun title(dialog: Dialog) = dialogText(dialog, androidx.appcompat.R.id.alertTitle)

    /**
     * The cast needs an AppCompat AlertDialog; idling afterwards runs what the click posted.
     */
    private fun press(dialog: Dialog, which: Int) {
        (dialog as androidx.appcompat.app.AlertDialog).getButton(which).performClick()
        idle()
    }

    @Test
    fun everyTileOpensItsScreenWhenPermitted() {
        val activity = launch(*all()).get()
        val tiles = listOf(
            R.id.settingIcon to R.id.settingFragment, R.id.findDeviceCard to R.id.findDeviceFragment,
            R.id.pairedDeviceCard to R.id.pairedDeviceFragment, R.id.nearByDeviceCard to R.id.nearByDeviceFragment,
            R.id.batteryCard to R.id.batteryFragment, R.id.equilizerCard to R.id.equalizerFragment,
            R.id.speedTestCard to R.id.testNetworkSpeed, R.id.showLogCl to R.id.showLogScreen
        )
        for ((tile, screen) in tiles) {
            activity.findViewById<View>(tile).performClick()
            idle()
            // The tile's resource name is the failure message, so a failing step names its tile.
            assertEquals(activity.resources.getResourceEntryName(tile), screen, destination(activity))
            (activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
                .navController.popBackStack(R.id.mainFragment, false)
            idle()
        }
    }

    @Test
    fun startRequestsTheMissingPermissions() {
        // Connect and notifications are granted, so only the two scan permissions should be
        // requested, in the order of scanPermissions.
        val activity = launch(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS).get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(22222, request.requestCode)
        assertEquals(scanPermissions.toList(), request.requestedPermissions.toList())
    }

    @Test
    fun deniedTileWaitsForTheGrantThenOpens() {
        // A rationale of true marks the scan permissions as askable again. In the test with no
        // rationale, the tap opens the settings dialog instead.
        scanPermissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        val controller = launch(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS)
        val activity = controller.get()
        activity.findViewById<View>(R.id.findDeviceCard).performClick()
        idle()
        assertEquals(R.id.mainFragment, destination(activity))
        // The tap leaves the dashboard in place and asks for the scan permissions again, with the
        // same code.
        assertEquals(22222, shadowOf(activity).lastRequestedPermission.requestCode)
        shadowOf(app).grantPermissions(*scanPermissions)
        // Coming back from the permission prompt starts the dashboard again.
        controller.pause().stop().restart().start().resume()
        idle()
        // The tap made before the grant carries over: the resumed dashboard opens the find screen
        // by itself.
        assertEquals(R.id.findDeviceFragment, destination(activity))
    }

    @Test
    fun permanentlyDeniedTileOffersTheAppSettings() {
        // Only connect is granted and no rationale is set, so the tap shows the settings dialog
        // instead of a request.
        val activity = launch(Manifest.permission.BLUETOOTH_CONNECT).get()
        activity.findViewById<View>(R.id.batteryCard).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Permission Required", title(dialog))
        press(dialog, DialogInterface.BUTTON_POSITIVE)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The settings screen opens for this app's own package through a package: URI.
        assertEquals("package:${app.packageName}", intent.dataString)
        assertEquals(R.id.mainFragment, destination(activity))
    }

    @Test
    fun bluetoothOffAsksToEnableAndKeepsTheLogSwitch() {
        val activity = launch(*all(), on = false).get()
        // With the adapter off, launch leaves an ACTION_REQUEST_ENABLE request waiting for a
        // result.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.action)
        // A refusal of the prompt is replayed as RESULT_CANCELED.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        idle()
        // The default passed is true, so reading false proves the value was written as false.
        assertFalse(app.getSharedPreferences("bluetoothOnOFPref", 0).getBoolean("isOnOf", true))
        // The default here is also true, so this holds whether isLog was stored as true or never
        // written; it only rules out false.
        assertTrue(app.getSharedPreferences("bluetoothLogPref", 0).getBoolean("isLog", true))
    }

    @Test
    fun noAdapterShowsNotSupported() {
        // Set before launch, so the adapter is null when the dashboard checks it.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false)
        launch(*all())
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Bluetooth Not Supported", title(dialog))
        assertEquals("Bluetooth doesn't support on this device", dialogText(dialog, android.R.id.message))
    }

    @Test
    fun backAsksToExitAndYesCloses() {
        val activity = launch(*all()).get()
        activity.onBackPressed()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Exit", title(dialog))
        press(dialog, DialogInterface.BUTTON_NEGATIVE)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        idle()
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bannerGetsItsUnitIdAndSize() {
        val activity = launch(*all()).get()
        // The banner is expected as the first child of ad_frame; any other view there fails the
        // cast.
        val banner = activity.findViewById<FrameLayout>(R.id.ad_frame).getChildAt(0) as AdView
        assertEquals(activity.getString(R.string.MY_SCAN_BANNER_AD_ID), banner.adUnitId)
        // Only the presence of a size is checked, not which size.
        assertNotNull(banner.adSize)
    }

    @Test
    fun logSwitchStoresWhetherScreensLog() {
        val activity = launch(*all()).get()
        val logs = app.getSharedPreferences("bluetoothLogPref", 0)
        // Each read uses the opposite default to the expected value, so both assertions prove a
        // write: false after the first tap, true after the second.
        activity.findViewById<View>(R.id.bluetoothLogSwitch).performClick()
        assertFalse(logs.getBoolean("isLog", true))
        activity.findViewById<View>(R.id.bluetoothLogSwitch).performClick()
        assertTrue(logs.getBoolean("isLog", false))
    }

    @Test
    fun firewallPostsTheSecureBluetoothNotification() {
        val activity = launch(*all()).get()
        activity.findViewById<View>(R.id.bluetoothFirewallSwitch).performClick()
        val manager = app.getSystemService(NotificationManager::class.java)
        // 111 is the id the notification is expected under; a null result means nothing was posted
        // with it.
        val notification = shadowOf(manager).getNotification(111)
        assertEquals("Secure Bluetooth Functionality and Connectivity", shadowOf(notification).contentText)
        assertEquals("com.dorrizo.appLocker", notification.channelId)
        // A tap on the notification opens MainActivity, as read from the PendingIntent's saved
        // intent.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun firewallAsksForTheNotificationPermissionFirst() {
        // Notifications are the only permission left out, so the switch must ask for it and post
        // nothing.
        val activity = launch(Manifest.permission.BLUETOOTH_CONNECT, *scanPermissions).get()
        activity.findViewById<View>(R.id.bluetoothFirewallSwitch).performClick()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(111))
    }
}
