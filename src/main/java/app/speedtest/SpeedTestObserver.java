package app.speedtest;

/**
 * Observer interface for speed test progress updates and completion
 */
public interface SpeedTestObserver {

    void onStart();

    void onProgress(double currentMbps, double elapsedSeconds);

    /**
     * The byte count comes in thousands, as an int; the Mbps and the seconds are doubles.
     */
    void onFinished(double mbps, int kilobytes, double elapsedSeconds);

    void onError(String errorMessage);
}
