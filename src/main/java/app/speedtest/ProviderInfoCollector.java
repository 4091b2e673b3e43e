/*
 * Flow collector that turns each emitted Retrofit response into the provider info held in a shared
 * Ref. A successful body is parsed as XML, and the isp, lat and lon attributes of its client
 * elements build an STProvider, with isp passed for both of its first two arguments. An
 * unsuccessful response clears the Ref to null. Any exception is rethrown unchanged.
 */
package app.speedtest;

import com.dorrizo.bluetooth.autoconnect.btfinder.models.STProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import org.jsoup.Jsoup;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;
import retrofit2.Response;

public final class ProviderInfoCollector implements FlowCollector<Object> {
   public final int variant;
   public final Ref.ObjectRef providerRef;

   public ProviderInfoCollector(int variant, Ref.ObjectRef providerRef) {
      this.variant = variant;
      this.providerRef = providerRef;
   }

   public final Object handleResponse(Response<ResponseBody> response) {
      try {
         if (response.isSuccessful()) {
            ResponseBody body = response.body();
            String res;
            if (body != null) {
               res = body.string();
            } else {
               res = null;
            }

            // Elements.attr gives the value from the first matched element that has the attribute,
            // or an empty string when none has it.
            Elements client = Jsoup.parse(res, "", Parser.xmlParser()).select("client");
            this.providerRef.element = new STProvider(client.attr("isp"), client.attr("isp"), client.attr("lat"), client.attr("lon"));
         } else {
            this.providerRef.element = null;
         }

         return Unit.INSTANCE;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public final Object emit(Object value, Continuation<? super Unit> continuation) {
      handleResponse((Response<ResponseBody>) value);
      return Unit.INSTANCE;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
