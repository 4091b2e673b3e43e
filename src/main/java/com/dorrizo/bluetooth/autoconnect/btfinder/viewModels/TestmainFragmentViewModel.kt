package com.dorrizo.bluetooth.autoconnect.btfinder.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.speedtest.PingCommand
import app.speedtest.PingConfig
import app.speedtest.PingExceptionHandler
import app.speedtest.PingListener
import app.speedtest.PingSession
import app.speedtest.SettingsRepository
import app.speedtest.SpeedTestObserver
import app.speedtest.SpeedTestRunner
import app.speedtest.SpeedTestTask
import com.dorrizo.bluetooth.autoconnect.btfinder.models.TestingStatus
import com.dorrizo.bluetooth.autoconnect.btfinder.models.TestingStatusKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Runs the speed test of SpeedTestFragment: the ping (with jitter) of a host, then the download
 * and the upload test against a server's base URL, each as long as the "timeout" setting says,
 * with the "connections" setting's number of parallel transfers.
 */
class TestmainFragmentViewModel(
    application: Application,
    private val settings: SettingsRepository
) : AndroidViewModel(application) {
    val mTestingStatus = MutableStateFlow<TestingStatus>(TestingStatus.Idle)

    /** The live figure of the running test in Mbps, and its result once it has finished. */
    val mSpeed = MutableStateFlow(0.0)
    private val _ping = MutableStateFlow(0)
    val mPing: StateFlow<Int> = _ping.asStateFlow()
    private val _jitter = MutableStateFlow(0)
    val mJitter: StateFlow<Int> = _jitter.asStateFlow()

    /** Seconds of one test, read from the settings when a test starts. */
    var timeOut = SettingsRepository.DEFAULT_TIMEOUT
    private var testJob: Job? = null

    fun startPing(host: String) {
        val config = PingConfig(host)
        config.listener = object : PingListener {
            override fun onAvgRtt(averageRtt: Double) {
                _ping.value = averageRtt.toInt()
            }

            override fun onError(message: String) {
                Timber.e("Ping %s: %s", host, message)
            }

            override fun onFinished(jitter: Int) {
                _jitter.value = jitter
            }

            override fun onInstantRtt(rtt: Double) {
                _ping.value = rtt.toInt()
            }

            override fun onStarted() {}
        }
        val session = PingSession(config)
        // PingCommand is the coroutine body itself (a suspend lambda written out in Java).
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO + PingExceptionHandler(session))
            .launch(block = PingCommand(session, null) as suspend CoroutineScope.() -> Unit)
    }

    fun startDownloadTest(baseUrl: String) = startTest(baseUrl, TestingStatusKt.TESTTYPE_DOWNLOAD)

    fun startUploadTest(baseUrl: String) = startTest(baseUrl, TestingStatusKt.TESTTYPE_UPLOAD)

    private fun startTest(baseUrl: String, type: String) {
        testJob?.cancel()
        testJob = viewModelScope.launch {
            timeOut = settings.timeoutFlow.first()
            val task = SpeedTestTask()
            task.label = type
            task.url = baseUrl
            task.connections = settings.connectionsFlow.first()
            task.timeoutSeconds = timeOut
            task.observer = object : SpeedTestObserver {
                override fun onStart() {
                    mTestingStatus.value = TestingStatus.Testing(true, type)
                }

                override fun onProgress(downloadMbps: Double, uploadMbps: Double) {
                    // The runner passes the live rate and the seconds so far.
                    mSpeed.value = downloadMbps
                }

                override fun onFinished(finalDownload: Double, finalUpload: Int, averagePing: Double) {
                    // After a worker error the runner ends early; that error is the outcome.
                    if (SpeedTestTask.stopped) return
                    mSpeed.value = finalDownload
                    mTestingStatus.value = TestingStatus.Finished(type)
                }

                override fun onError(errorMessage: String) {
                    mTestingStatus.value = TestingStatus.Error(errorMessage)
                }
            }
            SpeedTestRunner(task).run()
        }
    }

    fun stopTesting() {
        SpeedTestTask.stopped = true
        testJob?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        stopTesting()
    }
}
