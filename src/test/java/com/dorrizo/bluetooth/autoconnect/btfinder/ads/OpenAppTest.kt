/*
 * Drives OpenApp's foreground callbacks by hand, with an AppOpenAd subclass injected into its
 * private field so no ad is loaded. The order of calls matters. onActivityStarted or
 * onActivityResumed sets which activity is current, then onStart(owner) decides whether the held
 * ad shows on it. The static interstitial flag blocks showing, and dismissal clears the held ad.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ads

import android.app.Activity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.dorrizo.bluetooth.autoconnect.btfinder.BluetoothApplication
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.SplashScreen
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** OpenApp's rule for the app-open ad on return to the foreground. */
@RunWith(RobolectricTestRunner::class)
class OpenAppTest {
    /**
     * Records each activity it was shown on, and keeps the content callback so the test can fire
     * dismissal itself.
     */
    private class HeldAd : AppOpenAd() {
        val shownOn = mutableListOf<Activity>()
        var callback: FullScreenContentCallback? = null
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { this.callback = callback }
        override fun show(activity: Activity) { shownOn += activity }
    }

    @After
    fun reset() {
        OpenApp.isInterstitialShowing = false
        // OpenApp's flags are static and outlive one test, so they are put back to fixed values
        // after each one.
        ReflectionHelpers.setStaticField(OpenApp::class.java, "isShowingAd", true)
    }

    @Test
    fun heldAdShowsOnReturnButNeverOnTheSplashNorDuringAnInterstitial() {
        val openApp = OpenApp(ApplicationProvider.getApplicationContext<BluetoothApplication>())
        val ad = HeldAd()
        ReflectionHelpers.setField(openApp, "appOpenAd", ad)
        val owner = ProcessLifecycleOwner.get()
        val splash = Robolectric.buildActivity(SplashScreen::class.java).get()
        val main = Robolectric.buildActivity(MainActivity::class.java).get()

        openApp.onActivityStarted(splash)
        openApp.onStart(owner)
        assertEquals(0, ad.shownOn.size)

        // From here main is the current activity, so a later show lands on it and not on the
        // splash.
        openApp.onActivityResumed(main)
        OpenApp.isInterstitialShowing = true
        openApp.onStart(owner)
        assertEquals(0, ad.shownOn.size)

        OpenApp.isInterstitialShowing = false
        openApp.onStart(owner)
        // Exactly one show, and on main; the two earlier blocked onStart calls added nothing to
        // the list.
        assertEquals(listOf<Activity>(main), ad.shownOn)

        // Dismissal drops the shown ad and asks the ads stand-in for a new one.
        ad.callback!!.onAdDismissedFullScreenContent()
        assertNull(ReflectionHelpers.getField<AppOpenAd?>(openApp, "appOpenAd"))
    }
}
