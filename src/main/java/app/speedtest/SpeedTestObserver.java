package app.speedtest;

/**
 * Observer interface for speed test progress updates and completion
 */
public interface SpeedTestObserver {

    void onStart();

    void onProgress(double downloadMbps, double uploadMbps);

    /**
     * Upload is an int, unlike download and ping.
     */
    void onFinished(double finalDownload, int finalUpload, double averagePing);

    void onError(String errorMessage);
}
