/*
 * Holds the Retrofit speed-test API for callers to share.
 */
package app.speedtest;

public final class ApiClient {
    public final SpeedTestApi api;

    public ApiClient(SpeedTestApi api) {
        this.api = api;
    }
}
