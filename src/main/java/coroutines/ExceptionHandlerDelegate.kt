/*
 * Stands in for the SafeExceptionHandler singleton: each handler and context call is forwarded to
 * it, and equality treats the two as interchangeable.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandlerDelegate:CoroutineExceptionHandler{
    private val delegate = SafeExceptionHandler
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        delegate.handleException(context, exception)
    }
    override fun equals(other: Any?): Boolean {
        if (other is ExceptionHandlerDelegate) return true
        return other is SafeExceptionHandler
    }

    /**
     * Uses the singleton's hash, so objects that compare equal also hash alike.
     */
    override fun hashCode(): Int {
        return SafeExceptionHandler.hashCode()
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        delegate.fold(initial, operation)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        delegate.get(key)

    override val key: CoroutineContext.Key<*>
        get() = delegate.key

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        delegate.minusKey(key)

    /**
     * Returns the singleton's combined context, so the result holds SafeExceptionHandler rather
     * than this delegate.
     */
    override fun plus(context: CoroutineContext): CoroutineContext =
        delegate.plus(context)

}
