/*
 * Runs the system ping command for a PingSession as a coroutine body and turns its output into
 * PingListener events. Reply lines give round-trip times, which are reported and appended to the
 * session's rtts. The summary line gives the average, and then jitter is computed from rtts and
 * reported. A line naming an unreachable or unknown host, or 100% packet loss, ends the loop with
 * onError instead. A process that was started is always destroyed.
 */
package app.speedtest;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PingCommand extends SuspendLambda implements Function2<Object, Object, Object> {

   public final PingSession session;

   public PingCommand(PingSession session, Continuation completion) {
      super(2, completion);
      this.session = session;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PingCommand(this.session, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh instance through create and runs its body at once, with Unit as the prior
      // result.
      return ((PingCommand) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Process process = null;
      try {
         ResultKt.throwOnFailure(result);
         // The count and its flag form a single argument, for example "-c 4", placed before the
         // host.
         ProcessBuilder builder = new ProcessBuilder("ping", "-c " + this.session.count, this.session.host);
         PingListener listener = this.session.listener;
         if (listener != null) {
            // onStarted fires before the process is started, so it is reported even if start
            // fails.
            listener.onStarted();
         }

         builder.redirectErrorStream(true);
         process = builder.start();
         InputStream inputStream = process.getInputStream();
         BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

         String line;
         String[] parts;
         String timeField;
         do {
            line = bufferedReader.readLine();
            // If the output ends before a summary or error line, readLine gives null and this
            // throws, ending the coroutine with an exception.
            Intrinsics.checkNotNull(line);
            if (StringsKt.contains(line, "icmp_seq", false)) {
               // a limit of -1 keeps trailing empty fields
               parts = line.split(" ", -1);
               // In "64 bytes from h: icmp_seq=1 ttl=57 time=12.3 ms" the second-to-last field is
               // "time=12.3", which leaves "12.3".
               timeField = parts[parts.length - 2].replace("time=", "");
               double ping = Double.parseDouble(timeField);
               this.session.lastRtt = ping;
               PingListener instantListener = this.session.listener;
               if (instantListener != null) {
                  instantListener.onInstantRtt(ping);
               }

               // The stored value is truncated to an int, so 12.9 is kept as 12 for the jitter.
               int rtt = (int) this.session.lastRtt;
               this.session.rtts.add(Integer.valueOf(rtt));
            }

            if (StringsKt.startsWith(line, "rtt ", false)) {
               parts = line.split("/", -1);
               // Splitting "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms" on "/" puts the average,
               // "12.3", at index 4.
               String averageField = parts[4];
               double avg = Double.parseDouble(averageField);
               listener = this.session.listener;
               if (listener != null) {
                  listener.onAvgRtt(avg);
               }

               // The process has exited before its output is closed and before jitter is reported.
               process.waitFor();
               bufferedReader.close();

               // Jitter: mean absolute difference between consecutive round-trip times
               ArrayList rtts = this.session.rtts;
               ArrayList differences = new ArrayList();
               int size = rtts.size();
               for (int index = 0; index < size; index++) {
                  // Each element except the last is paired with the next one, so n replies give
                  // n-1 differences.
                  if (index < rtts.size() - 1) {
                     differences.add(Integer.valueOf(Math.abs(((Number) rtts.get(index)).intValue()
                             - ((Number) rtts.get(index + 1)).intValue())));
                  }
               }

               int jitterSum = 0;
               for (Object difference : differences) {
                  jitterSum += ((Number) difference).intValue();
               }

               // Integer division: 4 and 2 give 3, and 4 and 3 also give 3. A single reply gives no
               // difference, and a jitter of 0.
               int jitter = differences.isEmpty() ? 0 : jitterSum / differences.size();
               listener = this.session.listener;
               if (listener != null) {
                  listener.onFinished(jitter);
               }

               return Unit.INSTANCE;
            }
         } while (!StringsKt.contains(line, "Unreachable", false) && !StringsKt.contains(line, "Unknown", false) && !StringsKt.contains(line, "100% packet loss", false));

         listener = this.session.listener;
         if (listener != null) {
            listener.onError("Unreachable/Unknown server");
         }

         return Unit.INSTANCE;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      } finally {
         // Ends ping if it still runs (an error line or a failure ended the read), which also
         // closes its output.
         if (process != null) {
            process.destroy();
         }
      }
   }

   /**
    * Throws any caught Throwable unchanged, checked ones included; the return type only lets
    * callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
