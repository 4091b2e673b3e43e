package app.speedtest

import com.dorrizo.bluetooth.autoconnect.btfinder.network.ApiStatus
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import model.BootstrapRequest
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import kotlin.jvm.internal.Ref

class ApiBootstrap(
    private val request: BootstrapRequest,
    private val settings: ServerListCallback
) {
    suspend fun run() {
        // Certificate pins for the HTTP client
        val pins = listOf(
            da.m_2("sha256/gwVKTxeteTDH8UBmi2MvVhMYnNZv5provoAX9+PW+IY="),
            da.m_2("sha256/kIdp6NNEd8wsugYyyIYFsi1ylMCED3hZbSR8ZFsa/A4="),
            da.m_2("sha256/mEflZT5enoR1FuXLgYYGqnVEoZvmf9c2bVBpiOjYQ0c=")
        )
        val pinner = da.o_2(pins.toSet(), null)
        val builder = da.j0_2()
        // A new pinner invalidates the certificate chain cleaner
        if (pinner != builder.s) {
            builder.w = null
        }
        builder.s = pinner
        val okhttp = da.k0_2(builder)

        val platform = ab.u0_2.c
        val converters = ArrayList<Any>()
        val callAdapters = ArrayList<Any>()

        val urlBuilder = da.b0_2()
        urlBuilder.c(null, "https://www.speedtest.net/")
        val baseUrl = urlBuilder.a()

        val segments = baseUrl.f
        if ("" != segments[segments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }

        val gson = Gson()
        val factory = bb.a_2(gson)
        converters.add(factory)

        val callbackExecutor = platform.a()
        val adapters = ArrayList<Any>(callAdapters)
        val executorFactory = ab.s_2(callbackExecutor)

        if (platform.a) {
            adapters.addAll(Arrays.asList(ab.o_2.a, executorFactory))
        } else {
            adapters.addAll(Collections.singletonList(executorFactory))
        }

        // Sized for the converters, one built-in converter at the front and one platform converter
        // when platform.a is set.
        val converterList = ArrayList<Any>(converters.size + 1 + (if (platform.a) 1 else 0))
        // Placed first so it is consulted before the Gson converter; list order decides which
        // converter is tried first.
        converterList.add(ab.g_2().also { it.a = true })
        converterList.addAll(converters)
        if (platform.a) {
            converterList.addAll(Collections.singletonList(ab.g0_2.a))
        } else {
            converterList.addAll(Collections.emptyList<Any>())
        }

        val unmodifiableConverters = Collections.unmodifiableList(converterList)
        val unmodifiableCallAdapters = Collections.unmodifiableList(adapters)

        val retrofit = ab.a1_2(
            okhttp,
            baseUrl,
            unmodifiableConverters,
            unmodifiableCallAdapters,
            callbackExecutor,
            false
        )

        val validateEagerly = retrofit.f
        if (!SpeedTestApi::class.java.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        val deque = ArrayDeque<Class<*>>(1)
        deque.add(SpeedTestApi::class.java)
        // Breadth-first walk over SpeedTestApi and every interface it extends, so a generic
        // interface anywhere in that hierarchy is rejected before the proxy is built.
        while (!deque.isEmpty()) {
            val interfaceClass = deque.removeFirst()
            if (interfaceClass.typeParameters.isNotEmpty()) {
                val stringBuilder = StringBuilder("Type parameters are unsupported on ")
                stringBuilder.append(interfaceClass.name)
                if (interfaceClass != SpeedTestApi::class.java) {
                    stringBuilder.append(" which is an interface of ")
                    stringBuilder.append(SpeedTestApi::class.java.name)
                }
                throw IllegalArgumentException(stringBuilder.toString())
            }
            Collections.addAll(deque, *interfaceClass.interfaces)
        }
        // Parses each non-static method now, so bad declarations fail here instead of on first
        // call; default methods are skipped when platform.a is set.
        if (validateEagerly) {
            val declaredMethods = SpeedTestApi::class.java.declaredMethods
            for (method in declaredMethods) {
                if ((!platform.a || !method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                    retrofit.b(method)
                }
            }
        }

        val apiInstance = Proxy.newProxyInstance(
            SpeedTestApi::class.java.classLoader,
            arrayOf<Class<*>>(SpeedTestApi::class.java),
            ab.z0_2(retrofit)
        ) as SpeedTestApi

        val serviceClient = ApiClient(apiInstance)

        val type = request.type

        // "premium" makes a single request; every other type first fetches a config into a ref,
        // then fetches the server list.
        if (type == "premium") {
            val flow = flow<Any?> {
                ConfigEmitter(serviceClient).emitTo(this)
            }.flowOn(Dispatchers.IO)
            o9.r_2(flow, CallbackAction(settings, null, 0)).collect(ConfigCollector(0, request, settings))
            ApiStatus.Loading
            return
        }

        if (type == "public") {
            val ref = Ref.ObjectRef<Any?>()
            val deferred = CoroutineScope(Dispatchers.IO).async {
                PublicConfigFetchCollector(serviceClient, ref).collect()
            }
            // The awaited config is stored in ref before the server flow starts, so ref is already
            // filled when FirstResponseCollector is built.
            ref.element = deferred.await()

            val flow = flow<Any?> {
                ClientInfoEmitter(serviceClient).emitTo(this)
            }.flowOn(Dispatchers.IO)
            o9.r_2(flow, CallbackAction(settings, null, 1)).collect(FirstResponseCollector(request, ref, settings, 0))
            ApiStatus.Loading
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
            ClientInfoEmitter(serviceClient).emitTo(this)
        }.flowOn(Dispatchers.IO)
        o9.r_2(flowNext, CallbackAction(settings, null, 2)).collect(FirstResponseCollector(request, refNext, settings, 1))
        ApiStatus.Loading
    }
}
