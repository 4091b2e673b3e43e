/*
 * Adapts a Kotlin Function1 into a lifecycle Observer so LanguageScreen can pass a lambda class to
 * observe(). Equality and hash code follow the wrapped function, so two adapters around the same
 * function count as the same observer.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.language;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class LanguageObserverAdapter implements Observer, FunctionAdapter {

    private final Function1 function;

    public LanguageObserverAdapter(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // Each emitted value goes straight to the function, and the function's return value is
        // discarded.
        this.function.invoke(obj);
    }

}
