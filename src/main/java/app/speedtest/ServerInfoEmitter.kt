package app.speedtest

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ServerInfoEmitter(
    private val api: ApiClient
) {
    /**
     * Emits one value. If the call throws, nothing is emitted and the exception reaches the flow's
     * collector.
     */
    suspend fun emitTo(collector: FlowCollector<Any?>) {
        val config = suspendCoroutineUninterceptedOrReturn<Response<ResponseBody>> { api.api.getSpeedTestConfig(it) }
        collector.emit(config)
    }
}
