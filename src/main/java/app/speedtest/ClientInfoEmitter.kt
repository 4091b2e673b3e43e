package app.speedtest

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ClientInfoEmitter(
    private val api: ApiClient
) {
    /**
     * Emits one value. If the call throws, nothing is emitted and the exception reaches the flow's
     * collector.
     */
    suspend fun emitTo(collector: FlowCollector<Any?>) {
        val clientInfo = suspendCoroutineUninterceptedOrReturn<Response<ResponseBody>> { api.api.getServers(it) }
        collector.emit(clientInfo)
    }
}
