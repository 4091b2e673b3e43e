package app.speedtest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The catch action of ApiBootstrap's request flows: a failed request (no connection, unknown host,
 * timeout) reaches the callback as onError with the exception's message.
 */
public final class CallbackAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final ServerListCallback callback;

    public CallbackAction(ServerListCallback callback, Continuation completion, int variant) {
        super(3, completion);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        // String.valueOf turns a null message into the text "null", so the callback still hears.
        this.callback.onError(String.valueOf(((Throwable) cause).getMessage()));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
