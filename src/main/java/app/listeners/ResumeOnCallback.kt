/*
 * Resumes a waiting coroutine when invoked with any Int; the value is ignored.
 */
package app.listeners

import kotlinx.coroutines.CancellableContinuation

internal class ResumeOnCallback(
    private val continuation: CancellableContinuation<Unit>
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        if (continuation.isActive) {
            continuation.resume(Unit, NoOpThrowableHandler)
        }
    }
}
