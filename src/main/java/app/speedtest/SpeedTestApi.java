package app.speedtest;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.GET;

/**
 * Responses carry an unparsed body, which the collectors read as a string. Each method is a Kotlin
 * suspend function seen from Java: the Continuation comes last, and Retrofit runs the call for it.
 */
public interface SpeedTestApi {

    @GET("api/android/config.php")
    Object getAndroidConfig(Continuation<? super Response<ResponseBody>> continuation);

    @GET("speedtest-config.php")
    Object getSpeedTestConfig(Continuation<? super Response<ResponseBody>> continuation);

    @GET("speedtest-servers-static.php")
    Object getServers(
            Continuation<? super Response<ResponseBody>> continuation
    );
}
