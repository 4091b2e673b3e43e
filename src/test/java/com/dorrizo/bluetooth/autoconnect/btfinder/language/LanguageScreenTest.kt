/*
 * Drives the language screen inside MainActivity: the list of eight languages, the highlight on
 * the tapped row, and what Done stores and applies. The choice lands in two SharedPreferences
 * files, one named after the package and one named LanguagePref. Done also changes the default
 * Locale, so each test restores that locale afterwards. Rows are read from the RecyclerView only
 * after a forced measure and layout.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.language

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The language screen on first start and from the drawer: list, choice, Done. */
@RunWith(RobolectricTestRunner::class)
class LanguageScreenTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Captured when JUnit builds the test instance, before any Done click changes the default
     * locale.
     */
    private val startLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(startLocale)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment

    /**
     * The list is measured and laid out by hand at 1080 by 4000 pixels so its rows exist as
     * children. Only attached children are returned, so a height too small for eight rows would
     * return fewer.
     */
    private fun rows(activity: MainActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.langaugeRv)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Fails with a ClassCastException if the row's background is not a plain ColorDrawable.
     */
    private fun rowColor(row: View) = (row.findViewById<View>(R.id.languageCl).background as android.graphics.drawable.ColorDrawable).color

    @Test
    fun firstStartChoiceIsStoredAppliedAndOpensTheDashboard() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // With no stored preferences, the first start lands on the language screen.
        assertEquals(R.id.languageScreen, host(activity).navController.currentDestination!!.id)
        val rows = rows(activity)
        assertEquals(listOf("English", "German", "Spanish", "French", "Hindi", "Dutch", "Thai", "Chinese"),
            rows.map { it.findViewById<TextView>(R.id.langaugeName).text.toString() })

        // Index 3 is French in the order asserted above, which is why "fr" and position 3 are
        // expected after Done.
        rows[3].performClick()
        idle()
        val selected = ContextCompat.getColor(app, R.color.langauge_color)
        // Rows are read again after the tap, so the colours come from the views that are now
        // bound.
        val after = rows(activity)
        assertEquals(selected, rowColor(after[3]))
        assertEquals(ContextCompat.getColor(app, R.color.white), rowColor(after[0]))

        activity.findViewById<View>(R.id.doneBtn).performClick()
        idle()
        val shared = app.getSharedPreferences(app.packageName, 0)
        assertEquals("fr", shared.getString("LangCode", null))
        assertEquals(3, shared.getInt("LangPosition", -1))
        assertTrue(shared.getBoolean("saveLanguageSplash", false))
        // Setting isLanguage to false is what lets later starts skip the language screen; the
        // other tests set it by hand for that reason.
        assertFalse(app.getSharedPreferences("LanguagePref", 0).getBoolean("isLanguage", true))
        assertEquals("fr", Locale.getDefault().language)
        // The choice must reach both the JVM default locale and the configuration of the
        // application resources.
        assertEquals("fr", app.resources.configuration.locales[0].language)
        assertEquals(R.id.mainFragment, host(activity).navController.currentDestination!!.id)
    }

    @Test
    fun drawerLanguageItemOpensTheScreenAgain() {
        // commit writes at once, so MainActivity reads the flag when it starts.
        app.getSharedPreferences("LanguagePref", 0).edit().putBoolean("isLanguage", false).commit()
        // Granted permissions, GPS and an enabled adapter let the dashboard open with no request
        // or prompt in front of the drawer.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(R.id.mainFragment, host(activity).navController.currentDestination!!.id)
        // Runs the drawer item's handler directly, without opening the drawer.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.language, 0)
        idle()
        assertEquals(R.id.languageScreen, host(activity).navController.currentDestination!!.id)
        assertEquals(8, rows(activity).size)
    }

    @Test
    fun doneWithoutATapKeepsTheSavedPosition() {
        // Only the language is stored, not isLanguage, so the screen still opens. Done with no tap
        // must then keep "fr" and 3 rather than fall back to another row.
        app.getSharedPreferences(app.packageName, 0).edit().putString("LangCode", "fr").putInt("LangPosition", 3).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<View>(R.id.doneBtn).performClick()
        idle()
        val shared = app.getSharedPreferences(app.packageName, 0)
        assertEquals("fr", shared.getString("LangCode", null))
        assertEquals(3, shared.getInt("LangPosition", -1))
    }
}
