/*
 * Reports server-list loading: that it started, the parsed servers, or an error.
 */
package app.speedtest;

import com.dorrizo.bluetooth.autoconnect.btfinder.models.ServersResponse;

public interface ServerListCallback {

   void onLoading();

   void onSuccess(ServersResponse response);

   void onError(String message);
}
