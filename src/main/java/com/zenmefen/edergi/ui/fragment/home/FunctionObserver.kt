/*
 * Wraps a CameraState as a LiveData Observer. Each onChanged value goes to function.invoke, and
 * equals and hashCode go through that wrapped function, so two wrappers around equal functions
 * count as one observer.
 */
package com.zenmefen.edergi.ui.fragment.home

import viewmodel.CameraState
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(val function: CameraState) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(t: Any?) {
    function.invoke(t)
  }

  override fun equals(other: Any?): Boolean {
    if (other !is Observer<*> || other !is FunctionAdapter)
        return false
    return function == other.getFunctionDelegate()
  }

  override fun getFunctionDelegate(): kotlin.Function<*> {
    return function
  }

  override fun hashCode(): Int {
    return function.hashCode()
  }
}
