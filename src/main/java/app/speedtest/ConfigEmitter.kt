/*
 * Fetches the Android config once through the API client and emits it to the collector.
 */
package app.speedtest

import kotlinx.coroutines.flow.FlowCollector

class ConfigEmitter(
    private val api: ApiClient
) {
    suspend fun emitTo(collector: FlowCollector<Any?>) {
        val serverList = api.api.getAndroidConfig()
        collector.emit(serverList)
    }
}
