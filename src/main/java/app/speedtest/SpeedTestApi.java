package app.speedtest;

import ab.y0_2;

import da.x0_2;

/**
 * Responses carry an unparsed body, which the collectors read as a string.
 */
public interface SpeedTestApi {

    @cb.f_2("api/android/config.php")
    Object getAndroidConfig(s8.e_2<? super y0_2<x0_2>> continuation);

    @cb.f_2("speedtest-config.php")
    Object getSpeedTestConfig(s8.e_2<? super y0_2<x0_2>> continuation);

    @cb.f_2("speedtest-servers-static.php")
    Object getServers(
            s8.e_2<? super y0_2<x0_2>> continuation
    );
}
