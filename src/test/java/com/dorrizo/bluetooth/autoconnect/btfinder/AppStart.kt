/*
 * Drives the app's real start sequence in Robolectric and prints what each screen shows. idle
 * advances the main looper's clock so posted and delayed work runs, next takes the activity the
 * last screen started and runs it through its lifecycle, print lays the window out at a fixed
 * phone size and collects visible text, and fragment names the current navigation destination.
 * start chains them in the order the screens appear, and main runs this class through JUnit
 * outside a build tool.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app in Robolectric from its launcher the way a device would: the splash, Get Started
 * and its tap, MainActivity with the language screen of a first start, Done, the dashboard. Each
 * screen reached is printed with its visible texts.
 *
 * Run: mvn -o -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * (not part of the test suite: its name does not end in Test).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    private val app: BluetoothApplication get() = ApplicationProvider.getApplicationContext()

    /**
     * Runs every task due within the given time. With 0 it runs only what is due now.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The activity the last screen started, created, started and resumed as the system would. */
    private fun <T : Activity> next(type: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so each started activity is taken
        // once. null means nothing was started.
        val intent: Intent = shadowOf(app).nextStartedActivity
            ?: error("nothing was started; expected ${type.simpleName}")
        // An implicit intent has no component, so the !! throws here.
        check(intent.component!!.className == type.name) { "started ${intent.component!!.className}, expected ${type.name}" }
        // setup() runs create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        // isShown is false if this view or any ancestor is not visible, so a hidden subtree adds
        // nothing.
        if (!view.isShown) return out
        // Runs of whitespace collapse to one space, so "Get\n  Started" is printed as "Get
        // Started".
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString().replace(Regex("\\s+"), " ").trim()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun print(activity: Activity, screen: String = activity.javaClass.simpleName) {
        val root = activity.window.decorView
        // The window is measured and laid out at exactly 1080 by 2340 pixels, so the views get
        // real sizes before their text is read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        println("== $screen: " + texts(root).joinToString(" | "))
    }

    private fun fragment(activity: MainActivity): String {
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        // The NavHostFragment's primary navigation fragment is its current destination; the !!
        // throws if there is none.
        return "MainActivity / " + host.childFragmentManager.primaryNavigationFragment!!.javaClass.simpleName
    }

    @Test
    fun start() {
        // If the package manager gives no launch intent, the splash activity is named explicitly.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).setClassName(app, "com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.SplashScreen")
        // The activity class is loaded from the intent's component name, so whichever launcher
        // activity the manifest declares is used.
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher).setup().get()
        print(splash)
        // Advances the clock by 2000 ms so work the splash posts within that delay runs; next then
        // fails if nothing has been started.
        idle(2000)

        val getStarted = next(com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.GetStartedScreen::class.java)
        print(getStarted)
        getStarted.findViewById<View>(R.id.getStartBtn).performClick()

        val main = next(MainActivity::class.java)
        print(main, fragment(main))
        // The tap is followed by idle() so the navigation it triggers completes before the screen
        // is printed.
        main.findViewById<View>(R.id.doneBtn).performClick()
        idle()
        print(main, fragment(main))
        // null when no permission was requested, in which case nothing is printed.
        shadowOf(main).lastRequestedPermission?.let {
            println("== permission request ${it.requestCode}: " + it.requestedPermissions.joinToString())
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            // Exits with 0 when every test passed and 1 otherwise, after printing each failure's
            // trace.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
