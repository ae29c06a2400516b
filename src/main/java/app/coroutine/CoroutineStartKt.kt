/*
 * Starts coroutines through their interceptor with a Unit resume, either from an existing
 * continuation or from a suspend lambda with a receiver. Each start is wrapped in runSafely, so a
 * failure while starting is both delivered to the completion and thrown.
 */
package app.coroutine

import app.coroutine.core.CoroutineCompletion
import app.coroutine.core.StackWrapper
import app.coroutine.internal.ContinuationResumer
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

fun Continuation<Unit>.startCoroutineCancellable(completion: CoroutineCompletion) =
        runSafely(completion) {
            val continuation = intercepted()
            ContinuationResumer.resumeCancellableWith(Result.success(Unit), continuation)
        }

fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
  receiver: R,
  completion: Continuation<T>
) = runSafely(completion) {
    val continuation = createCoroutineUnintercepted(receiver, completion).intercepted()
    ContinuationResumer.resumeCancellableWith(Result.success(Unit), continuation)
}

// Reports a failed start to the completion, then rethrows the failure
internal inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        // A StackWrapper is unwrapped, so both the completion and the caller get its cause rather
        // than the wrapper.
        var latexNode = e
        if (latexNode is StackWrapper) latexNode = latexNode.cause
        completion.resumeWith(Result.failure(latexNode))
        throw latexNode
    }
}
