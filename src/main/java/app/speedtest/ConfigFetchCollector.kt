/*
 * Requests the speed-test config on the IO dispatcher and gives the shared result holder to both
 * the catch action and the collector.
 */
package app.speedtest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref

class ConfigFetchCollector(
    private val service: ApiClient,
    private val result: Ref.ObjectRef<Any?>
) {
    suspend fun collect(): Any? {
        val flow = flow<Any?> {
            ProviderInfoEmitter(service).emitTo(this)
        }.flowOn(Dispatchers.IO)
        flow.catchWith(ClearProviderCoroutine(result, null, 1)).collect(ProviderInfoCollector(1, result))
        // Returns whatever the holder contains once collection has ended.
        return result.element
    }
}
