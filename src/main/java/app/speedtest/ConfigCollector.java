/*
 * Collects each HTTP response emitted into the flow, reads its body as XML and reports the server
 * elements through the callback. emit hands the value to handleResponse and turns an IOException
 * thrown while reading into onError. A failed status, an empty server list or a read error each
 * end in onError; otherwise onSuccess gets the list.
 */
package app.speedtest;

import com.dorrizo.bluetooth.autoconnect.btfinder.models.ServersResponse;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import model.BootstrapRequest;
import okhttp3.ResponseBody;
import org.jsoup.Jsoup;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;
import retrofit2.Response;

/**
 * Handles the "premium" reply (api/android/config.php): its <server> elements become the server
 * list, with no provider, since this path makes no speedtest-config.php request. Each failure goes
 * to the callback, as in ServerListCollector.
 */
public final class ConfigCollector implements FlowCollector<Object> {
    public final int variant;
    public final BootstrapRequest request;
    public final ServerListCallback callback;

    public ConfigCollector(int variant, BootstrapRequest request, ServerListCallback callback) {
        this.variant = variant;
        this.request = request;
        this.callback = callback;
    }

    public final void handleResponse(Response<ResponseBody> response) throws IOException {
        // A failed status reports only the HTTP reason phrase; the body is not read.
        if (!response.isSuccessful()) {
            this.callback.onError(response.message());
            return;
        }
        ResponseBody body = response.body();
        // A missing body parses as empty text, which has no server elements and so ends in "No
        // servers found".
        String res = body != null ? body.string() : "";
        Elements list = Jsoup.parse(res, "", Parser.xmlParser()).select("server");
        ArrayList servers = this.request.toServers(list, null);
        if (!servers.isEmpty()) {
            this.callback.onSuccess(new ServersResponse(null, servers));
        } else {
            this.callback.onError("No servers found");
        }
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        try {
            handleResponse((Response<ResponseBody>) value);
        } catch (IOException e) {
            // Only IOException is caught here; other exceptions leave emit.
            this.callback.onError(String.valueOf(e.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
