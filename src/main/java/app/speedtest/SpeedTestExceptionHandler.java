package app.speedtest;

public final class SpeedTestExceptionHandler extends s8.a_2 implements l9.x_2 {

   public final int kind;

   public final SpeedTestWorker runner;

   public SpeedTestExceptionHandler(SpeedTestWorker runner, int kind) {
      super(l9.w_2.b);
      this.kind = kind;
      this.runner = runner;
   }

   @Override
   public final void handleException(s8.j_2 context, Throwable exception) {
      // Sets the shared stop flag first, even when there is no message or callback to report to.
      SpeedTestWorker.stopped = true;
      String message = exception.getMessage();
      if (message != null) {
         SpeedTestCallback callback = this.runner.callback;
         if (callback != null) {
            callback.onError(message);
         }
      }
   }
}
