/*
 * Walks the start sequence. SplashScreen opens GetStartedScreen after a delay. GetStartedScreen
 * shows its button once the interstitial fails to load, or straight away when offline.
 * MainActivity then chooses between the language screen and the dashboard from a stored flag.
 * Timing runs on the paused main looper, which idle advances by hand, and connectivity is set
 * through the ConnectivityManager shadow before a screen is built.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dorrizo.bluetooth.autoconnect.btfinder.BluetoothApplication
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.utils.AppSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The start: splash, Get Started, its tap, and the first screen MainActivity picks. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * idleFor moves the looper clock forward and runs the tasks due by then; the default of 0 runs
     * only what is already due.
     */
    private fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /**
     * A Wi-Fi transport on the active network is what makes AppSetting.isOnline report true in the
     * test below.
     */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun destination(activity: MainActivity): Int {
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        return host.navController.currentDestination!!.id
    }

    @Test
    fun splashOpensGetStartedAfterItsDelay() {
        assertTrue(app is BluetoothApplication)
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // Nothing may start before the delay has passed.
        assertNull(shadowOf(app).nextStartedActivity)
        // 2000 ms covers the splash delay; a longer delay in SplashScreen would fail this step.
        idle(2000)
        assertEquals(GetStartedScreen::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashClosedEarlyOpensNothing() {
        Robolectric.buildActivity(SplashScreen::class.java).setup().destroy()
        // 3000 ms is past the delay, so an empty queue shows that the pending start was dropped
        // along with the activity.
        idle(3000)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun onlineGetStartedShowsTheButtonOnceTheInterstitialFailsThenTapOpensMain() {
        // Connectivity is set, and confirmed on the next line, before the screen exists.
        online()
        assertTrue(AppSetting.isOnline(app))
        val screen = Robolectric.buildActivity(GetStartedScreen::class.java).setup().get()
        val button = screen.findViewById<View>(R.id.getStartBtn)
        // The ads stand-in reports a failed load on the main thread: the button shows.
        idle()
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.splashProgress).visibility)
        // After the failed load, SplashScreen's static field holds no interstitial.
        assertNull(SplashScreen.interstitialAd)
        button.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun offlineGetStartedShowsTheButtonAtOnce() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertFalse(AppSetting.isOnline(app))
        val screen = Robolectric.buildActivity(GetStartedScreen::class.java).setup().get()
        // The button is visible right after setup, with no idle, unlike the online case.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.getStartBtn).visibility)
    }

    @Test
    fun firstStartOpensTheLanguageScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(R.id.languageScreen, destination(main))
    }

    @Test
    fun recreationKeepsTheRestoredBackStack() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Recreation destroys the activity and rebuilds it from saved state.
        controller.recreate()
        idle()
        assertEquals(R.id.languageScreen, destination(controller.get()))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        // mainFragment is still the entry under the language screen, so Back from the language
        // screen returns to the dashboard.
        assertEquals(R.id.mainFragment, host.navController.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun languageAlreadyChosenOpensTheDashboard() {
        // commit makes the flag visible before MainActivity reads it.
        app.getSharedPreferences("LanguagePref", 0).edit().putBoolean("isLanguage", false).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        idle()
        assertEquals(R.id.mainFragment, destination(main))
    }
}
