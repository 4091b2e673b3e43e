/*
 * Coroutine exception handler that reports a failure to the object it was built for. Kinds 0 and 1
 * treat the target as a SpeedTestTask: they set the shared stopped flag, which ends that task's
 * workers, and pass a non-null message to its observer. Any other kind, including the 2 set by the
 * PingSession constructor, sends the message to the session's listener.
 */
package app.speedtest;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

   public final int kind;

   public final Object target;

   public PingExceptionHandler(PingSession session) {
      super(CoroutineExceptionHandler.Key);
      this.kind = 2;
      this.target = session;
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      switch (this.kind) {
         case 0:
         case 1: {
            SpeedTestTask task = (SpeedTestTask) this.target;
            SpeedTestTask.stopped = true;
            String message = exception.getMessage();
            if (message != null) {
               SpeedTestObserver observer = task.observer;
               if (observer != null) {
                  observer.onError(message);
               }
            }
            return;
         }
         default: {
            PingListener listener = ((PingSession) this.target).listener;
            if (listener != null) {
               String message;
               if (exception != null) {
                  message = exception.getMessage();
               } else {
                  message = null;
               }

               // String.valueOf turns a null exception or message into the text "null", so a
               // listener is still called when there is no message.
               listener.onError(String.valueOf(message));
            }
         }
      }
   }

   public PingExceptionHandler(SpeedTestTask task, int kind) {
      super(CoroutineExceptionHandler.Key);
      this.kind = kind;
      this.target = task;
   }
}
