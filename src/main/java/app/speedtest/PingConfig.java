/*
 * Input for PingSession: the host, a fixed echo count of 4, and the listener.
 */
package app.speedtest;

public final class PingConfig {

    public final String url;

    public final int count = 4;

    public PingListener listener;

    public PingConfig(String url) {
        this.url = url;
    }
}
