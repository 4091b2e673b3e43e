package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import app.speedtest.DataStoreHolder
import app.speedtest.SettingsRepository
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.Closeable
import java.net.ServerSocket
import java.time.Duration

/** The stand-in speed-test server of stubs/speedtest-server, on a port of 127.0.0.1. */
class StubServer(port: Int = 0, rate: Int = 40, vararg options: String) : Closeable {
    private val process = ProcessBuilder(
        listOf("python3", "stubs/speedtest-server/server.py", "--host", "127.0.0.1", "--port", "$port",
            "--rate", "$rate", "--isp", "Test ISP", "--lat", "48.85", "--lon", "2.35",
            "--name", "Paris", "--sponsor", "Local Net") + options
    ).redirectErrorStream(true).start()
    val port: Int = process.inputStream.bufferedReader().readLine().trim().toInt()
    val baseUrl get() = "http://127.0.0.1:$port/"

    override fun close() {
        process.destroy()
        process.waitFor()
    }

    companion object {
        fun freePort(): Int = ServerSocket(0).use { it.localPort }
    }
}

object SpeedHost {
    /** Points the app at base (and ping at this machine) and writes the speed-test settings. */
    fun prepare(base: String, timeout: Int = 2, connections: Int = 2, type: String? = null) {
        DevicesHost.prepare()
        System.setProperty("speedtest.baseUrl", base)
        System.setProperty("speedtest.pingHost", "127.0.0.1")
        // The settings store is a process-wide singleton: give each test one in its own app.
        ReflectionHelpers.setField(SettingsRepository.settingsStore, "INSTANCE", null)
        runBlocking {
            DataStoreHolder.getDataStore(DevicesHost.app).edit {
                it[SettingsRepository.timeoutKey] = timeout
                it[SettingsRepository.connectionsKey] = connections
                if (type != null) it[SettingsRepository.serverTypeKey] = type
            }
        }
    }

    /** Runs the main looper (its clock in 100 ms steps) while real work goes on, until done holds. */
    fun await(seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached in $seconds s")
    }

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    fun shown(root: View, id: Int) = root.findViewById<View>(id).visibility == View.VISIBLE
}
