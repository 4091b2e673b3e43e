package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments

import androidx.lifecycle.Observer

/**
 * Adapts a function to a LiveData Observer; equality and hash follow the wrapped function, so two
 * wrappers of one function count as equal.
 */
internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is FunctionObserver<*> && function == other.function) return true
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
