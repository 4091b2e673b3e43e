/*
 * Coroutine exception handler for a SpeedTestTask run. Whatever the kind, it sets the shared
 * static stopped flag, which makes the workers' isRunning checks fail so they end. It then passes
 * a non-null exception message to the runner's observer.
 */
package app.speedtest;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SpeedTestExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

   public final int kind;

   public final SpeedTestTask runner;

   public SpeedTestExceptionHandler(SpeedTestTask runner, int kind) {
      super(CoroutineExceptionHandler.Key);
      this.kind = kind;
      this.runner = runner;
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      SpeedTestTask.stopped = true;
      String message = exception.getMessage();
      // When the message is null nothing is reported; only stopped changes.
      if (message != null) {
         SpeedTestObserver callback = this.runner.observer;
         if (callback != null) {
            callback.onError(message);
         }
      }
   }
}
