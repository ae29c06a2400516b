/*
 * Ignores its throwable; ResumeOnCallback passes it as resume's cancellation handler.
 */
package app.listeners

internal object NoOpThrowableHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}
