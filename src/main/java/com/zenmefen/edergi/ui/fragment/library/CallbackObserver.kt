/*
 * Wraps a plain function as a LiveData Observer that passes each value straight to it; equality
 * and hash code follow the wrapped function, so two wrappers around the same function count as one
 * observer.
 */
package com.zenmefen.edergi.ui.fragment.library

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver
    (private val callback: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        this.callback.invoke(value)
    }

    override fun equals(obj: Any?): Boolean {
        var result: Boolean
        if (obj is Observer<*> && obj is FunctionAdapter) {
            result = callback == obj.getFunctionDelegate()
        } else {
            result = false
        }
        return result
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
