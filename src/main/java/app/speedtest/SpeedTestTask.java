package app.speedtest;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class SpeedTestTask {
    public static boolean stopped;
    public static int testCount;
    public static boolean completed;

    public String label;
    public long startTime;
    public int stage;
    public double rate;
    public double lastRate;
    public int sampleCount;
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
}
