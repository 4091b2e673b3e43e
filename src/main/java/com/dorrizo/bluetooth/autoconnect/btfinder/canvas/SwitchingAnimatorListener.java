/*
 * Adapts a ValueAnimator update callback to one of two static SuperGaugeView handlers, chosen by
 * kind, passing on the stored target and argument with the animator. Any kind other than 0 or 1
 * makes updates do nothing.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.canvas;

import android.animation.ValueAnimator;
import android.content.Context;

public final class SwitchingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Fixed at construction; it selects the handler on every update.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchingAnimatorListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Routes the update to the handler selected by kind
    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Kinds 0 and 1 need a SuperGaugeView target and a Context argument. A mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Object context = this.argument;
                Object gauge = this.target;

                // Kind 0 goes to the primary gauge handler.
                SuperGaugeView.onPrimaryAnimationUpdate((SuperGaugeView) gauge, (Context) context, animation);
                break;
            case 1:
                Object secondaryContext = this.argument;
                // Kind 1 goes to the secondary handler with the same target and argument types.
                SuperGaugeView.onSecondaryAnimationUpdate((SuperGaugeView) this.target, (Context) secondaryContext, animation);
                break;
        }
    }
}
