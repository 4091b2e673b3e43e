package app.speedtest

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ConfigEmitter(
    private val api: ApiClient
) {
    /**
     * Emits one value. If the call throws, nothing is emitted and the exception reaches the flow's
     * collector.
     */
    suspend fun emitTo(collector: FlowCollector<Any?>) {
        val serverList = suspendCoroutineUninterceptedOrReturn<Response<ResponseBody>> { api.api.getAndroidConfig(it) }
        collector.emit(serverList)
    }
}
