package app.speedtest;

public final class StoreEmitContinuationB extends u8.c_2 {
   public Object result;
   public int label;
   public final a1.b0_2 flow;

   public StoreEmitContinuationB(a1.b0_2 flow, s8.e_2 completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumed call, so emit reuses this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
