package app.speedtest

import kotlinx.coroutines.flow.FlowCollector

class ClientInfoEmitter(
    private val api: ApiClient
) {
    /**
     * Emits one value. If the call throws, nothing is emitted and the exception reaches the flow's
     * collector.
     */
    suspend fun emitTo(collector: FlowCollector<Any?>) {
        val clientInfo = api.api.getServers()
        collector.emit(clientInfo)
    }
}
