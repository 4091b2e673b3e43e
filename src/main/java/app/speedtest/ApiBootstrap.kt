package app.speedtest

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import model.BootstrapRequest
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.jvm.internal.Ref

/**
 * The catch actions of these flows (CallbackAction, ClearProviderCoroutine) are suspend lambdas
 * written out in Java: Function3 over the collector, the cause and the continuation.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Flow<T>.catchWith(action: Any): Flow<T> =
    catch(action as suspend FlowCollector<T>.(Throwable) -> Unit)

class ApiBootstrap(
    private val request: BootstrapRequest,
    private val callback: ServerListCallback
) {
    suspend fun run() {
        // Certificate pins for the HTTP client
        val pinner = CertificatePinner.Builder()
            .add(
                "www.speedtest.net",
                "sha256/gwVKTxeteTDH8UBmi2MvVhMYnNZv5provoAX9+PW+IY=",
                "sha256/kIdp6NNEd8wsugYyyIYFsi1ylMCED3hZbSR8ZFsa/A4=",
                "sha256/mEflZT5enoR1FuXLgYYGqnVEoZvmf9c2bVBpiOjYQ0c="
            )
            .build()
        val okhttp = OkHttpClient.Builder().certificatePinner(pinner).build()

        // The system property "speedtest.baseUrl" points the app at another speed-test server,
        // e.g. the stand-in under stubs/; Retrofit checks that the base URL ends in /.
        val baseUrl = System.getProperty("speedtest.baseUrl", "https://www.speedtest.net/")

        val gson = Gson()
        val apiInstance = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okhttp)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(SpeedTestApi::class.java)

        val serviceClient = ApiClient(apiInstance)

        val type = request.type

        // "premium" makes a single request; every other type first fetches a config into a ref,
        // then fetches the server list.
        if (type == "premium") {
            val flow = flow<Any?> {
                ConfigEmitter(serviceClient).emitTo(this)
            }.flowOn(Dispatchers.IO)
            flow.catchWith(CallbackAction(callback, null, 0)).collect(ConfigCollector(0, request, callback))
            return
        }

        if (type == "public") {
            val ref = Ref.ObjectRef<Any?>()
            val deferred = CoroutineScope(Dispatchers.IO).async {
                ConfigFetchCollector(serviceClient, ref).collect()
            }
            // The awaited config is stored in ref before the server flow starts, so ref is already
            // filled when ServerListCollector is built.
            ref.element = deferred.await()

            val flow = flow<Any?> {
                ServerListEmitter(serviceClient).emitTo(this)
            }.flowOn(Dispatchers.IO)
            flow.catchWith(CallbackAction(callback, null, 1)).collect(ServerListCollector(request, ref, callback, 0))
            return
        }

        // Any other type
        val refNext = Ref.ObjectRef<Any?>()
        val deferredNext = CoroutineScope(Dispatchers.IO).async {
            ConfigFetchCollector(serviceClient, refNext).collect()
        }
        // Same ordering as the public branch: refNext is filled before the server flow is
        // collected.
        refNext.element = deferredNext.await()

        val flowNext = flow<Any?> {
            ServerListEmitter(serviceClient).emitTo(this)
        }.flowOn(Dispatchers.IO)
        flowNext.catchWith(CallbackAction(callback, null, 2)).collect(ServerListCollector(request, refNext, callback, 1))
    }
}
