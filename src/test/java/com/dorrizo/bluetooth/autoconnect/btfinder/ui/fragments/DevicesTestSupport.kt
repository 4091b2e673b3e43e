/*
 * Shared Robolectric setup and probes for the device-screen tests, held in the DevicesHost object.
 * prepare puts the shadowed phone into a known state before any activity starts: permissions
 * granted, preference flags written, GPS and the adapter switched on, and the logs database
 * singleton dropped. The helpers that fake devices and broadcasts change shadow state first and
 * then send the intent, and each ends by idling the main looper so receivers and observers have
 * run before the caller asserts. The remaining helpers read the navigation host, preferences and
 * laid-out list rows back out.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.database.BluetoothDb
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/** The host of the device screens: a granted, GPS-on, Bluetooth-on phone whose dashboard shows. */
object DevicesHost {
    /**
     * This is a getter rather than a stored value, so each call returns the application of the
     * test that is running.
     */
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val adapter: BluetoothAdapter get() = app.getSystemService(BluetoothManager::class.java).adapter

    /**
     * The defaults give the usual path. gps false models a phone with location off, log writes the
     * isLog flag and discoveryAlert writes the isOnOf flag of bluetoothDiscoveryPref.
     */
    fun prepare(gps: Boolean = true, log: Boolean = true, discoveryAlert: Boolean = false) {
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS
        )
        // commit is synchronous, unlike apply, so each value is stored before MainActivity is
        // created.
        app.getSharedPreferences("LanguagePref", 0).edit().putBoolean("isLanguage", false).commit()
        app.getSharedPreferences("bluetoothLogPref", 0).edit().putBoolean("isLog", log).commit()
        app.getSharedPreferences("bluetoothDiscoveryPref", 0).edit().putBoolean("isOnOf", discoveryAlert).commit()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        shadowOf(adapter).setEnabled(true)
        // The logs database is a process-wide singleton: start each test on a fresh one.
        ReflectionHelpers.setStaticField(BluetoothDb::class.java, "INSTANCE", null)
    }

    /** Launches the app's MainActivity and taps a dashboard tile. */
    fun open(tile: Int): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        idle()
        scenario.onActivity { it.findViewById<View>(tile).performClick() }
        idle()
        return scenario
    }

    /** Runs the block as on an older release (the runtime stays the test's SDK). */
    fun onSdk(level: Int, block: () -> Unit) {
        // Only the static SDK_INT field is swapped, so app code that branches on it takes the
        // older path. The finally restores the real level even when the block throws.
        val actual = android.os.Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(android.os.Build.VERSION::class.java, "SDK_INT", level)
        try { block() } finally { ReflectionHelpers.setStaticField(android.os.Build.VERSION::class.java, "SDK_INT", actual) }
    }

    /**
     * A plain idle runs only tasks that are due now. A positive seconds value then advances the
     * looper clock, so idle(3) also runs a task posted 3000 ms ahead.
     */
    fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idle()
        if (seconds > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /**
     * getRemoteDevice gives the adapter's device for this address. The shadow then takes a name,
     * which may be null, and a bond state that defaults to BOND_NONE.
     */
    fun device(mac: String, name: String?, major: Int?, bond: Int = BluetoothDevice.BOND_NONE): BluetoothDevice {
        val device = adapter.getRemoteDevice(mac)
        shadowOf(device).setName(name)
        shadowOf(device).setBondState(bond)
        if (major != null) {
            // BluetoothClass has no public constructor, so it is built by reflection from the raw
            // class int. With major null, the device keeps no class.
            shadowOf(device).setBluetoothClass(
                ReflectionHelpers.callConstructor(BluetoothClass::class.java, ClassParameter.from(Int::class.java, major))
            )
        }
        return device
    }

    /** What a real adapter broadcasts for one found device; the screen shows it 3 s later. */
    fun found(device: BluetoothDevice, rssi: Int) {
        app.sendBroadcast(
            Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_RSSI, rssi.toShort())
        )
        idle(3)
    }

    fun bond(device: BluetoothDevice, state: Int) {
        // The shadow's bond state is set before the broadcast, so a receiver that asks the device
        // itself sees the same state as the intent extra.
        shadowOf(device).setBondState(state)
        app.sendBroadcast(
            Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state)
        )
        idle()
    }

    fun broadcast(action: String) {
        app.sendBroadcast(Intent(action))
        idle()
    }

    /** Opens a screen straight from the nav graph, past the dashboard's permission gate. */
    fun navigate(scenario: ActivityScenario<MainActivity>, destination: Int) {
        scenario.onActivity {
            (it.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
                .navController.navigate(destination)
        }
        idle()
    }

    fun current(activity: MainActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        // NavHostFragment marks the fragment it is showing as the primary navigation fragment. The
        // !! fails the test if none is set.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    fun destination(activity: MainActivity): Int {
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        return host.navController.currentDestination!!.id
    }

    /**
     * Returns null while nothing has been stored under paired_devices.
     */
    fun pairedPrefs(): String? =
        app.getSharedPreferences("PairedDevicePrefrence", 0).getString("paired_devices", null)

    /** Lays the list out and returns its rows. */
    fun rows(list: RecyclerView): List<View> {
        // Exact 1080 by 4000 pixel specs give the list room for many rows. Only rows actually laid
        // out within that height are returned, not every adapter item.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun text(row: View, id: Int): String = row.findViewById<TextView>(id).text.toString()

    /**
     * Compares the drawable by the resource id it was created from, not by its pixels.
     */
    fun icon(row: View, id: Int): Int = shadowOf(row.findViewById<ImageView>(id).drawable).createdFromResId
}
