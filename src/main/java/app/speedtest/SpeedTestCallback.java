/*
 * Receives a speed test's start, progress in Mbps, final figures, and errors.
 */
package app.speedtest;

public interface SpeedTestCallback {
    void onStart();

    void onProgress(double downloadMbps, double uploadMbps);

    void onFinished(double finalDownload, int finalUpload, double ping);

    void onError(String message);
}
