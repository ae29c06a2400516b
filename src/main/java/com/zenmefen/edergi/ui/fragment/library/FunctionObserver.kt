/*
 * Adapts a plain Kotlin function into a LiveData Observer and makes its equality and hash follow
 * the wrapped function rather than the wrapper instance.
 */
package com.zenmefen.edergi.ui.fragment.library

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Any Observer that also exposes a function delegate counts as equal when that delegate equals
     * this one's function.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else false

    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
