/*
 * Drives the speed-test screens end to end under Robolectric, against a StubServer process whose
 * --rate paces each connection. Each test calls SpeedHost.prepare to write the base URL and timing
 * settings, then opens the tile through DevicesHost and acts on the views. The tests cover loading
 * the provider and server, Go, the result dialog, sharing, restarting, error and retry paths, and
 * leaving with back. Network work runs on other threads, so SpeedHost.await idles the main looper
 * in short steps until a view shows the expected state, failing after its limit.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.SpeedHost.await
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.SpeedHost.shown
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.SpeedHost.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SpeedTestScreensTest {

    private fun root(activity: Activity): View = activity.findViewById(android.R.id.content)

    /**
     * Parses the shown text as a Double, so it throws while a field still shows the --
     * placeholder; call it only once a result is in.
     */
    private fun figure(activity: Activity, id: Int) = text(root(activity), id).toDouble()

    @Test
    fun theTileFindsTheProviderAndTheServerThenGoMeasuresPingDownloadAndUpload() {
        StubServer(rate = 40).use { server ->
            SpeedHost.prepare(server.baseUrl, timeout = 2, connections = 2)
            // Opening from the speed test tile lands on the server screen, testNetworkSpeed.
            DevicesHost.open(R.id.speedTestCard).use { scenario ->
                scenario.onActivity { activity ->
                    assertEquals(R.id.testNetworkSpeed, DevicesHost.destination(activity))
                    // Checked before any looper time passes, while the server list is still
                    // loading.
                    assertTrue(shown(root(activity), R.id.container_loading))
                    await { shown(root(activity), R.id.btn_go) }
                    assertFalse(shown(root(activity), R.id.container_loading))
                    // Provider and server labels come from StubServer's options, sponsor Local Net
                    // with the name Paris in brackets; the provider label has two spaces after
                    // Provider.
                    assertEquals("Provider  Test ISP", text(root(activity), R.id.txt_providername))
                    assertEquals("Local Net(Paris)", text(root(activity), R.id.txt_testserver))

                    activity.findViewById<View>(R.id.btn_go).performClick()
                    assertEquals(R.id.speedTestFragment, DevicesHost.destination(activity))
                    // Go moves to speedTestFragment at once, but the dialog comes only after ping,
                    // download and upload, hence the 30 s limit.
                    await(30) { ShadowDialog.getLatestDialog()?.isShowing == true }

                    // Two connections paced at 40 Mbps each by the server.
                    val download = figure(activity, R.id.txt_number_download)
                    val upload = figure(activity, R.id.txt_number_upload)
                    // Two connections at 40 Mbps give about 80; the bounds allow for start-up and,
                    // on upload, bytes still in flight at the end.
                    assertTrue("download $download", download in 50.0..100.0)
                    assertTrue("upload $upload", upload in 50.0..140.0)
                    assertTrue(text(root(activity), R.id.txt_number_ping).toInt() >= 0)
                    assertTrue(text(root(activity), R.id.txt_number_jitter).toInt() >= 0)

                    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
                    // The dialog text must equal Double's toString of the parsed screen figure, so
                    // the screen must show figures in that form, for example 80.5 rather than
                    // 80.50.
                    assertEquals("$download", dialog.findViewById<android.widget.TextView>(R.id.txt_number_download)!!.text.toString())
                    assertEquals("$upload", dialog.findViewById<android.widget.TextView>(R.id.txt_number_upload)!!.text.toString())
                    assertEquals(text(root(activity), R.id.txt_number_ping),
                        dialog.findViewById<android.widget.TextView>(R.id.txt_number_ping)!!.text.toString())
                    // Done closes the dialog and stays on the screen.
                    dialog.findViewById<View>(R.id.dialogue_doneBtn)!!.performClick()
                    assertFalse(dialog.isShowing)

                    // Share App sends the figures the screen shows; Speed Test runs the test again.
                    activity.findViewById<View>(R.id.txt_share_with_friends).performClick()
                    // Share opens a system chooser around a send intent, whose text is built from
                    // the figures on screen.
                    val chooser = shadowOf(activity).nextStartedActivity
                    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
                    val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
                    val ping = text(root(activity), R.id.txt_number_ping)
                    assertEquals("Download: $download Mbps\nUpload: $upload Mbps\nPing: $ping ms",
                        share.getStringExtra(Intent.EXTRA_TEXT))
                    // Restart clears the figures to -- at once and measures again; the wait below
                    // needs a dialog other than the first.
                    activity.findViewById<View>(R.id.btn_restart).performClick()
                    assertEquals("--", text(root(activity), R.id.txt_number_download))
                    await(30) { ShadowDialog.getLatestDialog().let { it !== dialog && it.isShowing } }
                    assertTrue(figure(activity, R.id.txt_number_download) > 0)
                }
            }
        }
    }

    @Test
    fun goRunsTheTestWhenTheServiceNamesNoProvider() {
        // The extra --no-client option goes to the server; Go must still run the test, and the
        // server label reads as before.
        StubServer(0, 40, "--no-client").use { server ->
            SpeedHost.prepare(server.baseUrl, timeout = 1, connections = 1)
            DevicesHost.open(R.id.speedTestCard).use { scenario ->
                scenario.onActivity { activity ->
                    await { shown(root(activity), R.id.btn_go) }
                    assertEquals("Local Net(Paris)", text(root(activity), R.id.txt_testserver))
                    activity.findViewById<View>(R.id.btn_go).performClick()
                    assertEquals(R.id.speedTestFragment, DevicesHost.destination(activity))
                    // Waits for the download figure instead of the dialog.
                    await(30) { text(root(activity), R.id.txt_number_download) != "--" }
                    assertTrue(figure(activity, R.id.txt_number_download) > 0)
                }
            }
        }
    }

    @Test
    fun anUnreachableServerShowsTheErrorAndRetryLoadsAgain() {
        // A port just released by freePort, so loading the server list fails.
        val port = StubServer.freePort()
        SpeedHost.prepare("http://127.0.0.1:$port/")
        DevicesHost.open(R.id.speedTestCard).use { scenario ->
            scenario.onActivity { activity ->
                await { shown(root(activity), R.id.container_error) }
                // The error text names the host and port that failed.
                assertTrue(text(root(activity), R.id.txt_error).contains("127.0.0.1:$port"))
                assertFalse(shown(root(activity), R.id.btn_go))

                // A server started on that same port makes the stored base URL work again, so
                // Retry loads with no new settings.
                StubServer(port).use {
                    activity.findViewById<View>(R.id.btn_retry).performClick()
                    await { shown(root(activity), R.id.btn_go) }
                    assertFalse(shown(root(activity), R.id.container_error))
                    assertEquals("Local Net(Paris)", text(root(activity), R.id.txt_testserver))
                }
            }
        }
    }

    @Test
    fun aTestThatLosesItsServerShowsTheErrorRetryRunsItAgainAndBackReturns() {
        // A var so that the restarted server replaces it, and finally closes whichever is current.
        var server = StubServer()
        val port = server.port
        SpeedHost.prepare(server.baseUrl, timeout = 1, connections = 1)
        try {
            DevicesHost.open(R.id.speedTestCard).use { scenario ->
                scenario.onActivity { activity ->
                    await { shown(root(activity), R.id.btn_go) }
                    // Closing the server after the list has loaded makes the measurement fail, not
                    // the loading.
                    server.close()
                    activity.findViewById<View>(R.id.btn_go).performClick()
                    await { shown(root(activity), R.id.container_error) }
                    assertTrue(text(root(activity), R.id.txt_error).startsWith("Error: "))
                    assertEquals("--", text(root(activity), R.id.txt_number_download))

                    // The same port, so the stored base URL reaches the new server.
                    server = StubServer(port)
                    activity.findViewById<View>(R.id.btn_retry).performClick()
                    // Upload fills in last, so its figure leaving -- means the repeated run
                    // finished.
                    await { text(root(activity), R.id.txt_number_upload) != "--" }
                    assertFalse(shown(root(activity), R.id.container_error))
                    assertTrue(figure(activity, R.id.txt_number_download) > 0)

                    // The first back goes from the results to the server screen, the second to the
                    // main screen; idle lets each navigation finish before it is checked.
                    activity.findViewById<View>(R.id.backIcon).performClick()
                    DevicesHost.idle()
                    assertEquals(R.id.testNetworkSpeed, DevicesHost.destination(activity))
                    activity.findViewById<View>(R.id.backIcon).performClick()
                    DevicesHost.idle()
                    assertEquals(R.id.mainFragment, DevicesHost.destination(activity))
                }
            }
        } finally {
            server.close()
        }
    }

    @Test
    fun systemBackLeavesTheServerScreen() {
        SpeedHost.prepare("http://127.0.0.1:${StubServer.freePort()}/")
        DevicesHost.open(R.id.speedTestCard).use { scenario ->
            scenario.onActivity { activity ->
                activity.onBackPressedDispatcher.onBackPressed()
                DevicesHost.idle()
                assertEquals(R.id.mainFragment, DevicesHost.destination(activity))
            }
        }
    }
}
