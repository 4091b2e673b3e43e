package app.speedtest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;

public final class SpeedTestTask {
    /** Set on a worker error (or by stopTesting); the runner then ends the test. */
    public static volatile boolean stopped;
    /** Bytes moved by all workers of the running test. */
    public static long bytesMoved;
    /** Set by the runner once the test's time is up; the workers then end. */
    public static volatile boolean completed;

    /** What one download request fetches under the server's base, and the size of one upload body. */
    public static final String DOWNLOAD_FILE = "random4000x4000.jpg";
    public static final int UPLOAD_SIZE = 4 * 1024 * 1024;
    private static final int CHUNK = 64 * 1024;

    /** "download" or "upload" (TestingStatusKt's test types). */
    public String label;
    /** The server's base URL, ending in /. */
    public String url;
    public long startTime;
    public int connections;
    public double elapsedSeconds;
    public double lastRate;
    public int timeoutSeconds;
    public SpeedTestObserver observer;

    /**
     * Rounds half up to two places, e.g. 1.125 gives 1.13. Returns 0.0 when BigDecimal rejects the
     * value, such as NaN or infinity.
     */
    public static double roundTwoDecimals(double d) {
        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(d);
        } catch (Exception unused) {
            return 0.0d;
        }
        BigDecimal scale = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        return scale.doubleValue();
    }

    /**
     * One worker of the test: repeats its transfer (download: GET a file under url; upload: POST a
     * body to url + "upload.php"), adding each chunk moved to bytesMoved and keeping lastRate (Mbps
     * so far), until the runner's time is up or a worker has failed. Errors are thrown to the
     * runner's exception handler.
     */
    public void transferWorker() throws IOException {
        boolean upload = "upload".equals(this.label);
        byte[] buffer = new byte[CHUNK];
        while (isRunning()) {
            HttpURLConnection connection = (HttpURLConnection) new URL(this.url + (upload ? "upload.php" : DOWNLOAD_FILE)).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setUseCaches(false);
            try {
                if (upload) {
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "application/octet-stream");
                    connection.setFixedLengthStreamingMode(UPLOAD_SIZE);
                    OutputStream out = connection.getOutputStream();
                    for (int sent = 0; sent < UPLOAD_SIZE && isRunning(); sent += CHUNK) {
                        int n = Math.min(CHUNK, UPLOAD_SIZE - sent);
                        out.write(buffer, 0, n);
                        addBytes(n);
                    }
                    if (!isRunning()) {
                        return;
                    }
                    out.close();
                    checkStatus(connection);
                    connection.getInputStream().close();
                } else {
                    checkStatus(connection);
                    InputStream in = connection.getInputStream();
                    int n;
                    while (isRunning() && (n = in.read(buffer)) != -1) {
                        addBytes(n);
                    }
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
        }
    }

    private boolean isRunning() {
        // The own time limit also ends a worker left over from an earlier test.
        return !stopped && !completed
                && System.currentTimeMillis() - this.startTime < this.timeoutSeconds * 1000L;
    }

    private void addBytes(int n) {
        synchronized (SpeedTestTask.class) {
            bytesMoved += n;
        }
        double seconds = (System.currentTimeMillis() - this.startTime) / 1000.0;
        if (seconds > 0) {
            this.lastRate = roundTwoDecimals(bytesMoved * 8.0 / 1E06 / seconds);
        }
    }

    private static void checkStatus(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        if (code / 100 != 2) {
            throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
        }
    }
}
