/*
 * Runs a suspend block on a coroutine state directly in the caller's frame and turns its outcome
 * into that state's completion.
 */
package app.coroutine

import app.coroutine.core.CoroutineMarkers
import app.coroutine.core.FailureResult
import app.coroutine.internal.CoroutineState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Runs the block in place; returns its result, or COROUTINE_SUSPENDED while it or its completion still waits
fun <T> CoroutineState<T>.suspendAndInvokeSuspending(
  receiver: CoroutineState<T>,
  block: suspend CoroutineState<T>.() -> T
): Any? {
    // A throw from the block becomes a FailureResult, so it goes through the same completion path
    // as a returned value.
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        FailureResult(e, false)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val state = tryMakeCompleting(result)
    if (state === CoroutineMarkers.PENDING_COMPLETION) {
        return COROUTINE_SUSPENDED
    }
    // afterCompletion runs before the result is returned or its cause is rethrown.
    afterCompletion()
    if (state is FailureResult) {
        throw state.cause
    }
    return CoroutineMarkers.unwrapState(state)
}
