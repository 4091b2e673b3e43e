/*
 * Clears the shared provider holder: invoking it with three arguments, of which the first two are
 * ignored, runs invokeSuspend at once, and that sets providerRef.element to null.
 */
package app.speedtest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

public final class ClearProviderCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final Ref.ObjectRef providerRef;

    public ClearProviderCoroutine(Ref.ObjectRef providerRef, Continuation completion, int variant) {
        super(3, completion);
        this.variant = variant;
        this.providerRef = providerRef;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        Unit unit = Unit.INSTANCE;
        // A fresh instance per call carries the caller's continuation, and any non-zero variant is
        // passed on as 1.
        new ClearProviderCoroutine(this.providerRef, (Continuation) continuation, this.variant == 0 ? 0 : 1).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.providerRef.element = null;
        return Unit.INSTANCE;
    }
}
