/*
 * Runs a timed transfer test. It resets the shared SpeedTestTask counters, launches one
 * transferWorker per connection on IO, then polls every 100 ms to report progress. When the
 * timeout passes or the shared stopped flag is set, it converts the bytes moved into Mbps and
 * reports them.
 */
package app.speedtest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpeedTestRunner(private val tester: SpeedTestTask) {
    suspend fun run() {
        tester.observer?.onStart()
        // These counters live on SpeedTestTask itself, so they are reset before any worker starts
        // adding to them.
        SpeedTestTask.bytesMoved = 0
        SpeedTestTask.stopped = false
        SpeedTestTask.completed = false
        tester.elapsedSeconds = 0.0
        tester.startTime = System.currentTimeMillis()

        val threadCount = tester.connections
        // One worker per connection; a count of 0 or less launches none.
        for (i in 1..threadCount) {
            val handler = PingExceptionHandler(tester, 1)
            // Each scope is separate from run's own, so returning from run does not cancel these
            // workers.
            CoroutineScope(Dispatchers.IO + handler).launch {
                tester.transferWorker()
            }
        }

        delay(100)
        while (true) {
            SpeedTestTask.completed = false
            val currentTime = System.currentTimeMillis()
            tester.elapsedSeconds = ((currentTime - tester.startTime).toDouble()) / 1000.0
            tester.observer?.onProgress(tester.lastRate, tester.elapsedSeconds)
            // Stops once elapsed seconds reach timeoutSeconds or the shared error flag is set.
            if (tester.elapsedSeconds >= tester.timeoutSeconds.toDouble() || SpeedTestTask.stopped) {
                SpeedTestTask.completed = true
                val endTime = System.currentTimeMillis()
                tester.elapsedSeconds = ((endTime - tester.startTime).toDouble()) / 1000.0
                // Gives megabits per second: 12,500,000 bytes over 10 s gives 100,000,000 bits /
                // 1E06 / 10 = 10.0 Mbps.
                val mbps = SpeedTestTask.bytesMoved * 8.0 / 1E06 / tester.elapsedSeconds
                val rate = SpeedTestTask.roundTwoDecimals(mbps)
                tester.observer?.onFinished(rate, (SpeedTestTask.bytesMoved / 1000).toInt(), tester.elapsedSeconds)
                SpeedTestTask.completed = true
                return
            }
            delay(100)
        }
    }
}
