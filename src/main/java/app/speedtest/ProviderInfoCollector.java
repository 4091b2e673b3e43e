package app.speedtest;

import ab.y0_2;

import com.dorrizo.bluetooth.autoconnect.btfinder.models.STProvider;

import da.x0_2;

public final class ProviderInfoCollector implements o9.g_2 {
   public final int variant;
   public final c9.s_2 providerRef;

   public ProviderInfoCollector(int variant, c9.s_2 providerRef) {
      this.variant = variant;
      this.providerRef = providerRef;
   }

   public final Object handleResponse(y0_2 response) {
      try {
         if (response.a.c()) {
            x0_2 body = (x0_2) response.b;
            String res;
            if (body != null) {
               res = body.string();
            } else {
               res = null;
            }

            xa.e_2 client = h.f_2.Y().Q(res, "").K("client");
            // isp fills both of the first two STProvider arguments. lat and lon are passed through
            // as read.
            this.providerRef.b = new STProvider(client.b("isp"), client.b("isp"), client.b("lat"), client.b("lon"));
         } else {
            // An unsuccessful response clears the provider rather than keeping the earlier one.
            this.providerRef.b = null;
         }

         return o8.x_2.a;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public final Object emit(Object value, s8.e_2 continuation) {
      handleResponse((y0_2) value);
      return o8.x_2.a;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
