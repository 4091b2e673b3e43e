package app.speedtest;

import ab.y0_2;

import com.dorrizo.bluetooth.autoconnect.btfinder.models.STProvider;
import com.dorrizo.bluetooth.autoconnect.btfinder.models.ServersResponse;

import da.x0_2;

import java.util.ArrayList;

/**
 * Builds a ServersResponse from the servers reply, paired with the provider held in stProviderRef.
 * Each failure goes to the callback.
 */
public final class ServerListCollector implements o9.g_2 {
    public final int variant;
    public final h1.t_2 serverRepository;
    public final c9.s_2 stProviderRef;
    public final ServerListCallback callback;

    public ServerListCollector(h1.t_2 serverRepository, c9.s_2 stProviderRef, ServerListCallback callback, int variant) {
        this.variant = variant;
        this.serverRepository = serverRepository;
        this.stProviderRef = stProviderRef;
        this.callback = callback;
    }

    public final Object handleResponse(y0_2 response) {
        try {
            if (response.a.c()) {
                x0_2 body = (x0_2) response.b;
                String res = body != null ? body.string() : null;
                va.k_2 parsed = h.f_2.Y().Q(res, "");
                parsed.K("client");
                xa.e_2 list = parsed.G();
                // An empty list is reported as an error, never as an empty success.
                if (!list.isEmpty()) {
                    ArrayList servers = h1.t_2.e(this.serverRepository, list, (STProvider) this.stProviderRef.b);
                    this.callback.onSuccess(new ServersResponse((STProvider) this.stProviderRef.b, servers));
                } else {
                    this.callback.onError("No servers found");
                }
            } else {
                // For an unsuccessful response the body is not parsed. Only the text of
                // response.a.d is reported.
                this.callback.onError(response.a.d.toString());
            }

            return o8.x_2.a;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object emit(Object value, s8.e_2 continuation) {
        // Handles the value synchronously and always returns the unit value.
        handleResponse((y0_2) value);
        return o8.x_2.a;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
