package app.speedtest;

public final class ClearProviderCoroutine extends u8.h_2 implements b9.q_2 {
    public final int variant;
    public final c9.s_2 providerRef;

    public ClearProviderCoroutine(c9.s_2 providerRef, s8.e_2 completion, int variant) {
        super(3, completion);
        this.variant = variant;
        this.providerRef = providerRef;
    }

    @Override
    public final Object b(Object collector, Object cause, Object continuation) {
        o8.x_2 unit = o8.x_2.a;
        // Runs a fresh copy at once. Any nonzero variant collapses to 1.
        new ClearProviderCoroutine(this.providerRef, (s8.e_2) continuation, this.variant == 0 ? 0 : 1).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sa.b_2.D0(result);
        // Clears the shared provider, so later server-list handling receives null for it.
        this.providerRef.b = null;
        return o8.x_2.a;
    }
}
