/*
 * Robolectric tests for the equalizer list screen, the per-device equalizer settings screen and
 * the CircularSlider view. The list and the settings screen share the "equalizerEnabled" boolean
 * in the prefs file below, and several tests check that each screen reads and writes it.
 * openSettings prepares the host, optionally stores that flag, bonds one device, opens the list,
 * taps the row and widens the equalizer's level range before running the test body. The settings
 * screen's player and effects are read from the current fragment's private fields by reflection,
 * so renaming those fields breaks these tests.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.equalizer

import android.Manifest
import android.bluetooth.BluetoothClass.Device.Major
import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.audiofx.AudioEffect
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.view.View
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.dorrizo.bluetooth.autoconnect.btfinder.BluetoothApplication
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.canvas.CircularSlider
import com.dorrizo.bluetooth.autoconnect.btfinder.database.await
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.activities.MainActivity
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.device
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.idle
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.rows
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost.text
import me.tankery.lib.circularseekbar.CircularSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class EqualizerScreensTest {
    /**
     * The file name and mode 0 must match the ones the screens use, or the stored flag would not
     * be seen.
     */
    private val prefs get() = DevicesHost.app.getSharedPreferences("EqaulizerPrefrence", 0)

    @Before
    fun sampleTrackPlays() {
        // Robolectric plays no audio file: the sample track becomes a one-minute medium
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * A null stored value leaves the flag unset, so the screens fall back to their own default.
     */
    private fun openSettings(stored: Boolean?, body: (MainActivity) -> Unit) {
        DevicesHost.prepare()
        // commit() writes synchronously, so the flag is stored before the list reads it.
        stored?.let { prefs.edit().putBoolean("equalizerEnabled", it).commit() }
        val car = device("00:11:22:33:99:01", "Car", Major.AUDIO_VIDEO, BluetoothDevice.BOND_BONDED)
        shadowOf(DevicesHost.adapter).setBondedDevices(setOf(car))
        DevicesHost.open(R.id.equilizerCard).use { scenario ->
            scenario.onActivity { activity ->
                rows(activity.findViewById<RecyclerView>(R.id.equalizerRv)).single()
                    .findViewById<View>(R.id.pairedCl).performClick()
                idle()
                // The range has to be set before body runs: band-level assertions there are
                // computed as fractions of bandLevelRange[1].
                levelRange(field(activity, "equalizer"))
                body(activity)
            }
        }
    }

    /** Robolectric reports a band level range of [0, 0]: the equalizer gets -1500..1500 mB. */
    private fun levelRange(equalizer: Equalizer) {
        // The parameter id and the value (min then max, two shorts) are packed in native byte
        // order. The assertion afterwards checks that the shadow now reports a max of 1500.
        val param = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder()).putInt(Equalizer.PARAM_LEVEL_RANGE)
        val value = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder()).putShort(-1500).putShort(1500)
        AudioEffect::class.java.getMethod("setParameter", ByteArray::class.java, ByteArray::class.java)
            .invoke(equalizer, param.array(), value.array())
        assertEquals(1500.toShort(), equalizer.bandLevelRange[1])
    }

    /** The settings screen's own player and effects. */
    private fun <T> field(activity: MainActivity, name: String): T {
        val fragment = DevicesHost.current(activity)
        @Suppress("UNCHECKED_CAST")
        return fragment.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(fragment) as T
    }

    private fun player(activity: MainActivity): MediaPlayer = field(activity, "mediaPlayer")

    @Test
    fun listShowsBondedDevicesStoresTheSwitchAndOpensADeviceWithItsAddress() {
        DevicesHost.prepare()
        val car = device("00:11:22:33:99:02", "Car", Major.AUDIO_VIDEO, BluetoothDevice.BOND_BONDED)
        shadowOf(DevicesHost.adapter).setBondedDevices(setOf(car))
        DevicesHost.open(R.id.equilizerCard).use { scenario ->
            scenario.onActivity { activity ->
                assertEquals(R.id.equalizerFragment, DevicesHost.destination(activity))
                assertEquals(" Off", text(activity, R.id.textView19))
                // The list's switch stores the flag at once and changes the label from " Off"
                // (with a leading space) to "On".
                click(activity, R.id.eqaulizerSwitch)
                assertTrue(prefs.getBoolean("equalizerEnabled", false))
                assertEquals("On", text(activity, R.id.textView19))

                val row = rows(activity.findViewById<RecyclerView>(R.id.equalizerRv)).single()
                assertEquals("Car", text(row, R.id.device_name_txt))
                row.findViewById<View>(R.id.pairedCl).performClick()
                idle()
                val nav = Navigation.findNavController(activity, R.id.my_nav_host_fragment)
                assertEquals(R.id.equalizerSettingFragment2, nav.currentDestination!!.id)
                // The tapped row's address reaches the settings screen as the deviceAddress
                // navigation argument.
                assertEquals("00:11:22:33:99:02", nav.currentBackStackEntry!!.arguments!!.getString("deviceAddress"))
            }
        }
        val logs = (DevicesHost.app as BluetoothApplication).repository.getAllLogs().await { it.isNotEmpty() }
        assertEquals(listOf("Eqaulizer for Bluetooth Devices "), logs.map { it.message })
    }

    @Test
    fun listShowsTheStoredSwitchAndNoDeviceText() {
        DevicesHost.prepare(log = false)
        // The stored true must show on the list's switch and label when it opens.
        prefs.edit().putBoolean("equalizerEnabled", true).commit()
        shadowOf(DevicesHost.adapter).setBondedDevices(emptySet())
        DevicesHost.open(R.id.equilizerCard).use { scenario ->
            scenario.onActivity { activity ->
                assertTrue(activity.findViewById<Switch>(R.id.eqaulizerSwitch).isChecked)
                assertEquals("On", text(activity, R.id.textView19))
                // With no bonded device the empty text shows and the list is gone.
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_device_availble).visibility)
                assertEquals(View.GONE, activity.findViewById<View>(R.id.equalizerRv).visibility)
            }
        }
        assertTrue((DevicesHost.app as BluetoothApplication).repository.getAllLogs().await().isEmpty())
    }

    @Test
    fun listWithoutTheConnectPermissionShowsNoDevice() {
        DevicesHost.prepare(log = false)
        val car = device("00:11:22:33:99:03", "Car", Major.AUDIO_VIDEO, BluetoothDevice.BOND_BONDED)
        // Robolectric's adapter hands out the bonded set without the permission; its devices then
        // throw as Android's adapter does
        shadowOf(car).setShouldThrowSecurityExceptions(true)
        shadowOf(DevicesHost.adapter).setBondedDevices(setOf(car))
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            // The permission is denied before navigating by action id, so the list is built
            // without it.
            shadowOf(DevicesHost.app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)
            DevicesHost.navigate(scenario, R.id.action_mainFragment_to_equalizerFragment)
            scenario.onActivity { activity ->
                assertTrue(rows(activity.findViewById(R.id.equalizerRv)).isEmpty())
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_device_availble).visibility)
            }
        }
    }

    @Test
    fun sliderDrawsItsThumbAtAnAngleSetBeforeLayout() {
        val slider = CircularSlider(DevicesHost.app)
        // The angle is set before measure and layout; the check at the end shows layout does not
        // reset it.
        slider.angle = 0f
        val exactly = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
        slider.measure(exactly, exactly)
        slider.layout(0, 0, 200, 200)
        val circles = mutableListOf<Pair<Float, Float>>()
        // The canvas only records circle centres; the last circle drawn is taken as the thumb.
        slider.onDraw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                circles += cx to cy
            }
        })
        // The track has radius 200 / 2 - 10 = 90 around (100, 100); angle 0 is 3 o'clock
        assertEquals(190f to 100f, circles.last())
        assertEquals(0f, slider.angle)
    }

    @Test
    fun settingsButtonOpensTheAudioEffectPanelOrSaysThereIsNone() {
        DevicesHost.prepare()
        DevicesHost.open(R.id.equilizerCard).use { scenario ->
            scenario.onActivity { activity ->
                click(activity, R.id.equalizerSettingBtn)
                // With no activity for the effect-panel intent, the button shows this toast and
                // starts nothing.
                assertEquals("No app available to handle audio effects", ShadowToast.getTextOfLatestToast())
                assertNull(shadowOf(activity).nextStartedActivity)

                val panel = ComponentName("com.example.fx", "com.example.fx.Panel")
                shadowOf(DevicesHost.app.packageManager).addActivityIfNotPresent(panel)
                // An implicit intent started from an activity resolves only to filters that
                // include CATEGORY_DEFAULT, so the fake panel needs it.
                shadowOf(DevicesHost.app.packageManager).addIntentFilterForActivity(
                    panel, IntentFilter(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL).apply { addCategory(Intent.CATEGORY_DEFAULT) }
                )
                click(activity, R.id.equalizerSettingBtn)
                // The fragment's request code goes through the activity's result registry
                val started = shadowOf(activity).nextStartedActivityForResult
                assertEquals(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL, started.intent.action)
                // No player exists on the list screen, and the session extra is 0.
                assertEquals(0, started.intent.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, -1))
                assertEquals(DevicesHost.app.packageName, started.intent.getStringExtra(AudioEffect.EXTRA_PACKAGE_NAME))
            }
        }
    }

    @Test
    fun settingsBarsSetBandsGainAndVolumeOnThePlayingTrack() {
        openSettings(stored = true) { activity ->
            assertEquals(R.id.equalizerSettingFragment2, DevicesHost.destination(activity))
            val player = player(activity)
            assertTrue(player.isPlaying)
            val equalizer = field<Equalizer>(activity, "equalizer")
            val loudness = field<LoudnessEnhancer>(activity, "loudnessEnhancer")
            // The stored true opens the screen with the equalizer enabled and the sample track
            // playing.
            assertTrue(equalizer.enabled)
            val max = equalizer.bandLevelRange[1]

            val bars = listOf(R.id.seekbar60, R.id.seekBar120, R.id.seekBar910, R.id.seekBar3k, R.id.seekBar14k)
            bars.forEachIndexed { band, id ->
                val bar = activity.findViewById<SeekBar>(id)
                // Setting progress calls the bar's change listener. The level checked is progress
                // / max times the range max, cut to a short: with a bar max of 100, 50 gives 0.5 ×
                // 1500 = 750 mB.
                bar.progress = bar.max / 2
                assertEquals((bar.max / 2f / bar.max * max).toInt().toShort(), equalizer.getBandLevel(band.toShort()))
            }
            // Bass is the lowest band
            activity.findViewById<CircularSeekBar>(R.id.bassBar).progress = 100f
            assertEquals(max, equalizer.getBandLevel(0))
            val top = activity.findViewById<SeekBar>(R.id.seekBar14k)
            assertEquals((top.max / 2f / top.max * max).toInt().toShort(), equalizer.getBandLevel(4))
            activity.findViewById<CircularSeekBar>(R.id.loudnessBar).progress = 20f
            // Loudness 20 gives a target gain of about 0.2 × 1500 = 300 mB, within 1 mB.
            assertEquals(0.2f * max, loudness.targetGain, 1f)

            val audio = DevicesHost.app.getSystemService(AudioManager::class.java)
            // The volume bar sets STREAM_MUSIC directly to its progress.
            activity.findViewById<SeekBar>(R.id.slider_volume).progress = 3
            assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

            click(activity, R.id.backIcon)
            assertEquals(R.id.equalizerFragment, DevicesHost.destination(activity))
        }
    }

    @Test
    fun settingsSwitchTurnsTheEqualizerAndPlaybackOffAndOnOnTheSameSession() {
        openSettings(stored = true) { activity ->
            val player = player(activity)
            val session = player.audioSessionId
            val equalizer = field<Equalizer>(activity, "equalizer")
            assertTrue(activity.findViewById<Switch>(R.id.equlizerServiceSwitch).isChecked)

            // Off disables the equalizer, stops playback, stores false and shows " Off".
            click(activity, R.id.equlizerServiceSwitch)
            assertFalse(equalizer.enabled)
            assertFalse(player.isPlaying)
            assertFalse(prefs.getBoolean("equalizerEnabled", true))
            assertEquals(" Off", text(activity, R.id.onnOfftext))

            click(activity, R.id.equlizerServiceSwitch)
            assertTrue(equalizer.enabled)
            assertTrue(prefs.getBoolean("equalizerEnabled", false))
            assertEquals("On", text(activity, R.id.onnOfftext))
            // The same player plays again, so the effects still act on what is heard
            assertTrue(player(activity) === player)
            assertTrue(player.isPlaying)
            assertEquals(session, player.audioSessionId)
            activity.findViewById<SeekBar>(R.id.seekBar910).progress = 100
            // Band 2 reaching the range max shows that the bars still act on the live equalizer
            // after the toggle.
            assertEquals(equalizer.bandLevelRange[1], equalizer.getBandLevel(2))

            // Off holds on the way back: the list shows it and keeps it stored
            click(activity, R.id.equlizerServiceSwitch)
            click(activity, R.id.backIcon)
            assertEquals(R.id.equalizerFragment, DevicesHost.destination(activity))
            // Back on the list, the switch and label show the off state the settings screen
            // stored.
            assertFalse(activity.findViewById<Switch>(R.id.eqaulizerSwitch).isChecked)
            assertEquals(" Off", text(activity, R.id.textView19))
            assertFalse(prefs.getBoolean("equalizerEnabled", true))
        }
    }

    @Test
    fun storedOffOpensTheSettingsWithTheEqualizerOff() {
        openSettings(stored = false) { activity ->
            assertFalse(field<Equalizer>(activity, "equalizer").enabled)
            assertFalse(activity.findViewById<Switch>(R.id.equlizerServiceSwitch).isChecked)
            assertEquals(" Off", text(activity, R.id.onnOfftext))
            // Turning it on from there plays the track again with the equalizer on
            click(activity, R.id.equlizerServiceSwitch)
            assertTrue(field<Equalizer>(activity, "equalizer").enabled)
            assertTrue(player(activity).isPlaying)
        }
    }
}
