/*
 * Robolectric tests of the dashboard's navigation drawer and of the intents and dialog its menu
 * items fire. dashboard builds MainActivity with Robolectric.buildActivity after skipping the
 * language screen, granting permissions and switching GPS and Bluetooth on, so each test starts on
 * the main screen. select triggers a drawer menu item directly through the NavigationView menu.
 * The tests then read what was started from the shadow application's queue, one intent per
 * nextStartedActivity call.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ApplicationProvider
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The dashboard's drawer: share, more apps, privacy policy and rate us. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * The store page of this app's package. It is the text the share intent should carry and the
     * page a five-star rating should open.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.dorrizo.bluetooth.autoconnect.btfinder"

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun dashboard(): MainActivity {
        app.getSharedPreferences("LanguagePref", 0).edit().putBoolean("isLanguage", false).commit()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        // setup takes the activity through create, start, resume and visible in one call, and idle
        // then runs anything those steps posted.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun select(activity: MainActivity, item: Int) {
        // performIdentifierAction runs the item's selection handling without opening the drawer or
        // clicking a view.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        idle()
    }

    @Test
    fun hamburgerOpensTheDrawer() {
        val activity = dashboard()
        val drawer = activity.findViewById<DrawerLayout>(R.id.bluetoothDrawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        activity.findViewById<View>(R.id.hamburgerIcon).performClick()
        // The drawer slides in as frames are drawn; run the frames of its animation.
        repeat(60) {
            drawer.computeScroll()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun shareSendsTheStoreLinkThroughAChooser() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        // Registers a handler for plain-text ACTION_SEND so the share intent resolves to some
        // activity in the shadow package manager.
        shadowOf(app.packageManager).addResolveInfoForIntent(send, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.share"; name = "Share" }
        })
        select(dashboard(), R.id.shareApp)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT, and that inner intent carries
        // the text.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals(store, shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun moreAppsAndPrivacyOpenTheirPages() {
        val activity = dashboard()
        select(activity, R.id.moreApps)
        // nextStartedActivity removes the intent it returns, so the next call sees only the intent
        // started for the privacy page.
        val more = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, more.action)
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", more.dataString)
        select(activity, R.id.privacy)
        assertEquals("https://studio.example/privacy-policy.html", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun rateUsOpensTheStoreOnlyForFiveStars() {
        val activity = dashboard()
        select(activity, R.id.ratus)
        var dialog = ShadowDialog.getLatestDialog()
        // Three stars is the below-five case: the expected result is a toast, no started activity
        // and a dismissed dialog.
        dialog.findViewById<RatingBar>(R.id.ratingBar).rating = 3f
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        assertEquals("Rate Us Please", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(dialog.isShowing)

        select(activity, R.id.ratus)
        // A fresh dialog is fetched because the first one was dismissed; getLatestDialog returns
        // the one shown most recently.
        dialog = ShadowDialog.getLatestDialog()
        // Five stars should open the same store page that the share text carries.
        dialog.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(store, page.dataString)
    }
}
