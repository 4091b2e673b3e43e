package app.speedtest;

public final class PingExceptionHandler extends s8.a_2 implements l9.x_2 {

   public final int kind;

   public final Object target;

   public PingExceptionHandler(PingSession session) {
      super(l9.w_2.b);
      this.kind = 2;
      this.target = session;
   }

   @Override
   public final void handleException(s8.j_2 context, Throwable exception) {
      // Kinds 0 and 1 stop SpeedTestTask and report to its observer. Any other kind treats target
      // as a PingSession, and the session constructor always sets kind 2.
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

               // String.valueOf turns a null message into the text "null", so the listener is
               // still notified.
               listener.onError(String.valueOf(message));
            }
         }
      }
   }

   public PingExceptionHandler(SpeedTestTask task, int kind) {
      super(l9.w_2.b);
      this.kind = kind;
      this.target = task;
   }
}
