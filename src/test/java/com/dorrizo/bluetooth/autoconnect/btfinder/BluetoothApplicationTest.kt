/*
 * Checks the dependency graph that the application builds under Robolectric. The Hilt singleton
 * component and the repository stay one instance, while each activity gets its own view models
 * that share one injected controller. Private fields are read by name through ReflectionHelpers,
 * so renaming them breaks these tests.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.viewmodel.MainFragmentViewModel
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.TestmainFragmentViewModel
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The application, its Hilt component graph and the view models it builds. */
@RunWith(RobolectricTestRunner::class)
class BluetoothApplicationTest {
    /**
     * A getter, so each read asks ApplicationProvider again; the cast to BluetoothApplication
     * fails if the manifest's application class is a different one.
     */
    private val app: BluetoothApplication get() = ApplicationProvider.getApplicationContext()

    @Test
    fun applicationBuildsItsComponentAndSharesOneRepository() {
        assertTrue(app.generatedComponent() is BluetoothApplication_HiltComponents.SingletonC)
        assertSame(app.generatedComponent(), app.generatedComponent())
        assertSame(app.repository, app.repository)
    }

    @Test
    fun activitiesGetTheirViewModelsFromTheComponentWithOneSingletonController() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work that both setups posted to the main looper before the view models are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val a = ViewModelProvider(first)[BluetoothViewModel::class.java]
        val b = ViewModelProvider(second)[BluetoothViewModel::class.java]
        // Each activity has its own ViewModelStore, so the two view models must differ; only the
        // controller inside them is expected to be one object.
        assertNotSame(a, b)
        assertSame(
            ReflectionHelpers.getField<Any>(a, "bluetoothController"),
            ReflectionHelpers.getField<Any>(b, "bluetoothController")
        )
        // The speed-test view models come from the same Hilt map.
        ViewModelProvider(first)[MainFragmentViewModel::class.java]
        // There is no assertion here: the test fails only if the provider throws while building
        // one of these.
        ViewModelProvider(first)[TestmainFragmentViewModel::class.java]
    }
}
