/*
 * Receives ping events: start, each reply time, the average, jitter, or an error.
 */
package app.speedtest;

public interface PingListener {
    void onAvgRtt(double averageRtt);

    void onError(String message);

    void onFinished(int jitter);

    void onInstantRtt(double rtt);

    void onStarted();
}
