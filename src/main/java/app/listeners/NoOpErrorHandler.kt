/*
 * Accepts any throwable and discards it, doing nothing when invoked.
 */
package app.listeners

internal object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}
