package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.speedtest.ApiBootstrap
import app.speedtest.ConfigCollector
import app.speedtest.PingCommand
import app.speedtest.PingConfig
import app.speedtest.PingExceptionHandler
import app.speedtest.PingListener
import app.speedtest.PingSession
import app.speedtest.ProviderInfoCollector
import app.speedtest.ServerListCallback
import app.speedtest.ServerListCollector
import app.speedtest.SettingsRepository
import app.speedtest.SpeedTestObserver
import app.speedtest.SpeedTestRunner
import app.speedtest.SpeedTestTask
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.canvas.SuperGaugeView
import com.dorrizo.bluetooth.autoconnect.btfinder.models.STProvider
import com.dorrizo.bluetooth.autoconnect.btfinder.models.ServersResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.BootstrapRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.jsoup.Jsoup
import org.jsoup.parser.Parser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.time.Duration
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class SpeedTestRulesTest {

    /** Records what a ServerListCallback hears. */
    private class Heard : ServerListCallback {
        /**
         * Events are appended in arrival order and never cleared, so one Heard shared by several
         * collectors records every outcome in sequence.
         */
        val events = mutableListOf<String>()
        /**
         * Holds only the latest success; an error leaves it as it was.
         */
        var response: ServersResponse? = null
        override fun onLoading() { events += "loading" }
        override fun onSuccess(response: ServersResponse) { this.response = response; events += "success" }
        override fun onError(message: String) { events += "error:$message" }
    }

    /**
     * Wraps the text in a successful Retrofit Response typed text/xml, the form each collector's
     * handleResponse takes here.
     */
    private fun xml(body: String) = Response.success(body.toResponseBody("text/xml".toMediaType()))

    /**
     * Far comes first on purpose: a provider at 48.85, 2.35 is about 0.05 degrees from Paris but
     * over 70 degrees of longitude from New York, so sorting by distance must reverse the list,
     * and no usable position must keep it.
     */
    private val servers = """<settings><servers>
        <server url="http://far/speedtest/upload.php" lat="40.71" lon="-74.00" name="New York" sponsor="Far" id="1" host="far"/>
        <server url="http://near/speedtest/upload.php" lat="48.80" lon="2.30" name="Paris" sponsor="Near" id="2" host="near"/>
        </servers></settings>"""

    @Test
    fun settingsFallBackToTheirDefaultsUntilWritten() {
        // Writes a timeout and a connection count but no server type; the base URL plays no part
        // in the assertions.
        SpeedHost.prepare("http://127.0.0.1:1/", timeout = 3, connections = 1)
        val settings = SettingsRepository(ApplicationProvider.getApplicationContext<Application>())
        runBlocking {
            assertEquals(3, settings.timeoutFlow.first())
            assertEquals(1, settings.connectionsFlow.first())
            // Prepare left the server type unwritten, so the flow gives its default, public.
            assertEquals("public", settings.serverTypeFlow.first())
        }
    }

    @Test
    fun serversComeNearestToTheProviderFirstOrInListOrderWithoutAPosition() {
        val elements = Jsoup.parse(servers, "", Parser.xmlParser()).select("server")
        val request = BootstrapRequest("public")
        assertEquals(listOf("Near", "Far"),
            request.toServers(elements, STProvider("ISP", "ISP", "48.85", "2.35")).map { it.sponsor })
        // A null provider gives no position, so the XML order stands.
        assertEquals(listOf("Far", "Near"), request.toServers(elements, null).map { it.sponsor })
        // Empty latitude and longitude also count as no position and keep the XML order.
        assertEquals(listOf("Far", "Near"),
            request.toServers(elements, STProvider("ISP", "ISP", "", "")).map { it.sponsor })
    }

    @Test
    fun repliesBecomeProviderServersOrErrors() {
        // One ref carries the provider from ProviderInfoCollector to the ServerListCollectors
        // below, which put it into their response.
        val ref = Ref.ObjectRef<Any?>()
        // The isp attribute fills both name fields of STProvider, and lat and lon stay strings.
        ProviderInfoCollector(1, ref).handleResponse(xml("""<settings><client ip="1.2.3.4" isp="ISP" lat="1" lon="2"/></settings>"""))
        assertEquals(STProvider("ISP", "ISP", "1", "2"), ref.element)

        val heard = Heard()
        ServerListCollector(BootstrapRequest("public"), ref, heard, 0).handleResponse(xml(servers))
        assertEquals(ref.element, heard.response!!.provider)
        assertEquals(listOf("Near", "Far"), heard.response!!.servers.map { it.sponsor })
        // An empty servers element is reported as an error, not as a success with an empty list.
        ServerListCollector(BootstrapRequest("public"), ref, heard, 0).handleResponse(xml("<settings><servers/></settings>"))
        // A 503 reply reports Retrofit's own message for Response.error as the error text.
        ServerListCollector(BootstrapRequest("public"), ref, heard, 0)
            .handleResponse(Response.error(503, "".toResponseBody(null)))
        // handleResponse reports only the outcome, with no loading event, and the three calls
        // append to the one recorder in order.
        assertEquals(listOf("success", "error:No servers found", "error:Response.error()"), heard.events)

        // A failed provider reply sets the ref to null instead of keeping the provider parsed
        // earlier.
        ProviderInfoCollector(1, ref).handleResponse(Response.error(500, "".toResponseBody(null)))
        assertNull(ref.element)

        // The premium reply lists servers the same way, with no provider.
        val premium = Heard()
        // The premium path builds the same list from the same XML but takes no provider ref, so
        // its provider is null.
        ConfigCollector(0, BootstrapRequest("premium"), premium).handleResponse(xml(servers))
        assertNull(premium.response!!.provider)
        assertEquals(2, premium.response!!.servers.size)
    }

    @Test
    fun bootstrapReportsTheStubsServersAndTheFailuresOfOtherPaths() {
        // Port 0 lets StubServer take any free port, which it reads back from the process's first
        // output line.
        StubServer().use { server ->
            System.setProperty("speedtest.baseUrl", server.baseUrl)
            val public = Heard()
            runBlocking { ApiBootstrap(BootstrapRequest("public"), public).run() }
            // A working run reports success alone, with no loading event before it.
            assertEquals(listOf("success"), public.events)
            assertEquals(STProvider("Test ISP", "Test ISP", "48.85", "2.35"), public.response!!.provider)
            assertEquals("${server.baseUrl}speedtest/upload.php", public.response!!.servers.single().url)

            val premium = Heard()
            runBlocking { ApiBootstrap(BootstrapRequest("premium"), premium).run() }
            // Against this server the premium path fails, with the reply's HTTP message as the
            // error text.
            assertEquals(listOf("error:Not Found"), premium.events)
        }
        // The property still names the port of the server closed above, so this run cannot connect
        // and must report exactly one error.
        val down = Heard()
        runBlocking { ApiBootstrap(BootstrapRequest("public"), down).run() }
        assertTrue(down.events.single(), down.events.single().startsWith("error:Failed to connect"))
    }

    /**
     * Runs one PingCommand to completion and returns the listener's calls in order; count sets how
     * many replies are measured.
     */
    private fun ping(host: String, count: Int = 4): List<String> {
        val heard = mutableListOf<String>()
        val config = PingConfig(host)
        config.listener = object : PingListener {
            override fun onAvgRtt(averageRtt: Double) { heard += "avg" }
            override fun onError(message: String) { heard += "error" }
            override fun onFinished(jitter: Int) { heard += "jitter:$jitter" }
            override fun onInstantRtt(rtt: Double) { heard += "rtt" }
            override fun onStarted() { heard += "started" }
        }
        val session = PingSession(config)
        session.count = count
        @Suppress("UNCHECKED_CAST")
        runBlocking {
            // The session's PingExceptionHandler joins the launch context, and the command itself,
            // cast to a suspend lambda, is the block. join keeps runBlocking open until the
            // command ends, so every listener call is in the list on return.
            CoroutineScope(Dispatchers.IO + PingExceptionHandler(session))
                .launch(block = PingCommand(session, null) as suspend CoroutineScope.() -> Unit).join()
        }
        return heard
    }

    @Test
    fun pingReportsEachReplyTheAverageAndTheJitterOrAnError() {
        // Four loopback replies give four rtt events, then the average, then an integer jitter of
        // 0.
        assertEquals(listOf("started", "rtt", "rtt", "rtt", "rtt", "avg", "jitter:0"), ping("127.0.0.1"))
        // An empty host fails after onStarted, with no rtt, average or jitter.
        assertEquals(listOf("started", "error"), ping(""))
        // One reply leaves no difference to average: the jitter is 0.
        assertEquals(listOf("started", "rtt", "avg", "jitter:0"), ping("127.0.0.1", count = 1))
    }

    /**
     * Runs one SpeedTestTask with two connections for the given seconds and records start, finish,
     * error and three finish figures, ignoring progress.
     */
    private fun run(base: String, label: String, seconds: Int = 2): List<String> {
        val heard = mutableListOf<String>()
        val task = SpeedTestTask()
        task.label = label
        task.url = base
        task.connections = 2
        task.timeoutSeconds = seconds
        task.observer = object : SpeedTestObserver {
            override fun onStart() { heard += "start" }
            override fun onProgress(downloadMbps: Double, uploadMbps: Double) {}
            override fun onFinished(finalDownload: Double, finalUpload: Int, averagePing: Double) {
                heard += "finished"
                heard += "$finalDownload"
                heard += "$averagePing"
                // The third argument is checked as the run time in seconds, and finalUpload counts
                // units of 1000 bytes: 10,000 over 2 s gives 10000*1000*8/1e6/2 = 40 Mbps. 1000L
                // keeps the product in Long, so a large count cannot overflow Int.
                heard += "${finalUpload * 1000L * 8 / 1e6 / averagePing}"
            }
            override fun onError(errorMessage: String) { heard += "error" }
        }
        runBlocking { SpeedTestRunner(task).run() }
        return heard
    }

    @Test
    fun workersMeasureBothDirectionsForTheTimeGivenAndStopOnAnError() {
        StubServer(rate = 20).use { server ->
            for (label in listOf("download", "upload")) {
                val heard = run("${server.baseUrl}speedtest/", label)
                assertEquals(label, listOf("start", "finished"), heard.take(2))
                // Two workers paced at 20 Mbps each; the figure is bytes*8/1e6/seconds (upload counts
                // what the connection took, so the bytes still in flight at the end count too).
                assertTrue("$label ${heard[2]}", heard[2].toDouble() in 25.0..90.0)
                // The run time must reach the 2 s asked for and may overrun it by at most 0.4 s.
                assertTrue(heard[3], heard[3].toDouble() in 2.0..2.4)
                // The upload count converted over that time must match finalDownload within 0.5
                // Mbps.
                assertEquals(heard[2].toDouble(), heard[4].toDouble(), 0.5)
            }
        }
        val started = System.currentTimeMillis()
        // freePort gives a port just released, so nothing listens there. With a 10 s timeout,
        // ending inside 5 s shows that a connection error ends the run early.
        val heard = run("http://127.0.0.1:${StubServer.freePort()}/speedtest/", "download", seconds = 10)
        assertTrue(System.currentTimeMillis() - started < 5000)
        assertEquals("start", heard.first())
        assertTrue(heard.contains("error"))
        // The failure must leave SpeedTestTask's shared stopped flag set.
        assertTrue(SpeedTestTask.stopped)
    }

    @Test
    fun theGaugeSweepsBeforeItIsPreparedAndShowsEachValue() {
        // The app theme wraps the application context so the gauge's themed attributes resolve.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_BluetoothConnectivityManager)
        val gauge = SuperGaugeView(context, null)
        val heard = mutableListOf<String>()
        gauge.addGaugeListener(object : SuperGaugeView.GaugeListener {
            override fun onStartPreparing() { heard += "preparing" }
            override fun onGaugePrepared(prepared: Boolean) { heard += "prepared:$prepared" }
            override fun onProgress(progress: Float) { heard += "progress:$progress" }
        })
        val needle = gauge.findViewById<View>(R.id.imageViewNeedle)
        // The sweep only runs as the main looper is idled: the start is reported at once, the
        // prepared report later.
        gauge.prepareGauge(context)
        assertEquals(listOf("preparing"), heard)
        // 1.6 s of looper time covers the whole sweep, which must leave the needle at -135
        // degrees, the low end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertEquals(listOf("preparing", "prepared:true"), heard)
        assertEquals(-135f, needle.rotation, 0.01f)

        // 60 centres the needle at 0 degrees, and 250 turns it to 135, the far end of the -135 to
        // 135 range; the label shows two decimals.
        gauge.setProgress(60f)
        assertEquals(0f, needle.rotation, 0.01f)
        gauge.setProgress(250f)
        assertEquals(135f, needle.rotation, 0.01f)
        assertEquals("250.00", gauge.findViewById<TextView>(R.id.textViewCurrentDbCPB).text.toString())
        // The listener gets each raw value; drop(2) skips the preparing and prepared entries.
        assertEquals(listOf("progress:60.0", "progress:250.0"), heard.drop(2))
    }
}
