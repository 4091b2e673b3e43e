/*
 * Mutable fields with no behaviour beyond a static two-decimal rounding helper.
 */
package app.speedtest;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class SpeedTestWorker {

   public long startTime;

   public int sampleCount;

   public double rate;

   public double lastRate;

   public String label;

   public int stage;

   public SpeedTestCallback callback;

   public static boolean stopped;

   public static int testCount;

   /**
    * new BigDecimal(d) takes the exact binary value, so 2.345 becomes 2.3449… and rounds HALF_UP
    * to 2.34; NaN or infinity makes the constructor throw, and the method returns 0.0.
    */
   public static double roundTwoDecimals(double d) {
      BigDecimal bigDecimal;
      try {
         bigDecimal = new BigDecimal(d);
      } catch (Exception exception) {
         return 0.0D;
      }

      BigDecimal scale = bigDecimal.setScale(2, RoundingMode.HALF_UP);
      return scale.doubleValue();
   }
}
