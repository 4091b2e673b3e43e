/*
 * Requests the speed-test config once and emits the response to the given collector.
 */
package app.speedtest

import kotlinx.coroutines.flow.FlowCollector

class ProviderInfoEmitter(
    private val api: ApiClient
) {
    suspend fun emitTo(collector: FlowCollector<Any?>) {
        val config = api.api.getSpeedTestConfig()
        collector.emit(config)
    }
}
