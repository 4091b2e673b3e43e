/*
 * Robolectric tests that drive the signal-strength and scanner screens through the real navigation
 * graph, starting from the dashboard. Each test goes through launch, which prepares the phone with
 * DevicesHost, starts MainActivity, settles the main looper and hands the activity and its
 * NavHostFragment to the test body. Device data reaches the signal screen as a DeviceDataModel
 * pushed into the BluetoothViewModel that has the fragment as its ViewModelProvider owner. The
 * test then idles so LiveData observers redraw before any view is read.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.models.DeviceDataModel
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.idle
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DevicesSignalScannerTest {

    /**
     * The scenario is closed by use as soon as the block returns, so every assert has to run
     * inside onActivity while the activity is still alive.
     */
    private fun launch(block: (MainActivity, NavHostFragment) -> Unit) {
        // The prepared permissions, preferences, GPS and adapter state have to be in place before
        // the activity is created, so prepare runs before launch.
        DevicesHost.prepare()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            scenario.onActivity { activity ->
                block(activity, activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
            }
        }
    }

    @Test
    fun signalStrengthShowsTheBandOfItsDeviceAndGoesBack() {
        launch { activity, host ->
            host.navController.navigate(R.id.action_mainFragment_to_signalStrengthFragment)
            idle()
            // The cast throws if navigation did not land on SignalStrengthFragment, which fails
            // the test at this line.
            val fragment = DevicesHost.current(activity) as SignalStrengthFragment
            ViewModelProvider(fragment)[BluetoothViewModel::class.java]
                .updateDeviceDataModel(DeviceDataModel("Buds", "AA:BB:CC:DD:EE:02", (-82).toShort(), "AUDIO_VIDEO", 1028, "ON"))
            idle()
            assertEquals("Buds", activity.findViewById<TextView>(R.id.nameTextP).text.toString())
            assertEquals("-82", activity.findViewById<TextView>(R.id.rcciTextP).text.toString())
            assertEquals("2.5 Meter", activity.findViewById<TextView>(R.id.meter_text).text.toString())
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.m2_5).visibility)

            activity.findViewById<View>(R.id.backIcon).performClick()
            idle()
            assertEquals(R.id.mainFragment, DevicesHost.destination(activity))
        }
    }

    @Test
    fun aStrongSignalShowsTheZeroMarkAndANullDeviceHidesThePanelOnlyUntilTheNextDevice() {
        launch { activity, host ->
            host.navController.navigate(R.id.action_mainFragment_to_signalStrengthFragment)
            idle()
            val viewModel = ViewModelProvider(DevicesHost.current(activity))[BluetoothViewModel::class.java]
            viewModel.updateDeviceDataModel(DeviceDataModel("Buds", "AA:BB:CC:DD:EE:02", (-82).toShort(), "AUDIO_VIDEO", 1028, "ON"))
            idle()
            // Setting the LiveData value directly is allowed because onActivity runs on the main
            // thread; null stands for no device and should hide the whole signal panel.
            viewModel.deviceDataModelLiveData.value = null
            idle()
            assertEquals(View.GONE, activity.findViewById<View>(R.id.signalCl).visibility)

            // An RSSI of -50 is the strong case: the reading should flip to "0.0 Meter" and the 0
            // m mark. The 2.5 m mark left over from -82 should become invisible, not gone.
            viewModel.updateDeviceDataModel(DeviceDataModel("Buds", "AA:BB:CC:DD:EE:02", (-50).toShort(), "AUDIO_VIDEO", 1028, "ON"))
            idle()
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.signalCl).visibility)
            assertEquals("0.0 Meter", activity.findViewById<TextView>(R.id.meter_text).text.toString())
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.m0).visibility)
            assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.m2_5).visibility)
        }
    }

    @Test
    fun scannerOpensAndItsBackIconReturns() {
        launch { activity, host ->
            host.navController.navigate(R.id.action_mainFragment_to_scannerFragment)
            idle()
            assertTrue(DevicesHost.current(activity) is ScannerFragment)
            activity.findViewById<View>(R.id.backIcon).performClick()
            idle()
            assertEquals(R.id.mainFragment, DevicesHost.destination(activity))
        }
    }
}
