/*
 * Flow collector that turns each emitted Retrofit response into a server list for a
 * ServerListCallback. A successful body is parsed as XML. Its server elements, together with the
 * provider currently held in the shared Ref, are converted by the BootstrapRequest and delivered
 * with that provider in a ServersResponse. No server elements, or an unsuccessful response,
 * produce onError instead, and exceptions from reading or parsing propagate unchanged.
 */
package app.speedtest;

import com.dorrizo.bluetooth.autoconnect.btfinder.models.STProvider;
import com.dorrizo.bluetooth.autoconnect.btfinder.models.ServersResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import model.BootstrapRequest;
import okhttp3.ResponseBody;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;
import retrofit2.Response;

public final class ServerListCollector implements FlowCollector<Object> {
    public final int variant;
    public final BootstrapRequest serverRepository;
    public final Ref.ObjectRef stProviderRef;
    public final ServerListCallback callback;

    public ServerListCollector(BootstrapRequest serverRepository, Ref.ObjectRef stProviderRef, ServerListCallback callback, int variant) {
        this.variant = variant;
        this.serverRepository = serverRepository;
        this.stProviderRef = stProviderRef;
        this.callback = callback;
    }

    public final Object handleResponse(Response<ResponseBody> response) {
        try {
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                // string() reads the whole body into memory, and a missing body leaves res null.
                String res = body != null ? body.string() : null;
                Document parsed = Jsoup.parse(res, "", Parser.xmlParser());
                Elements list = parsed.select("server");
                if (!list.isEmpty()) {
                    // The provider is read from the Ref at this moment, so it is null if none was
                    // stored before the response arrived.
                    ArrayList servers = this.serverRepository.toServers(list, (STProvider) this.stProviderRef.element);
                    this.callback.onSuccess(new ServersResponse((STProvider) this.stProviderRef.element, servers));
                } else {
                    this.callback.onError("No servers found");
                }
            } else {
                // For an unsuccessful response the body is not parsed. Only the text of
                // response.message() is reported.
                this.callback.onError(response.message());
            }

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // The emitted value is cast without a check, and emit returns Unit directly without
        // suspending.
        handleResponse((Response<ResponseBody>) value);
        return Unit.INSTANCE;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
