/*
 * Holds the state of a suspended emit call on the wrapped collector: the value it resumed with and
 * its state label. On resume it stores the value and calls emit again, passing itself.
 */
package app.speedtest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConnectionsEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector flow;

   public ConnectionsEmitContinuation(FlowCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumed call, so emit reuses this continuation.
      this.label |= Integer.MIN_VALUE;
      // Returns whatever emit returns, either its result or the suspension marker.
      return this.flow.emit(null, this);
   }
}
