/*
 * Singleton exception handler registered under the CoroutineExceptionHandler key; handleException
 * serializes on the private lock and returns without rethrowing or recording the exception.
 */
package coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal object SafeExceptionHandler : CoroutineExceptionHandler,AbstractCoroutineContextElement(CoroutineExceptionHandler){
    private val lock = Any()

    private val list = ArrayList<Any>()
    private val maps = LinkedHashMap<String,String>()

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // only waits until no other thread holds the lock
        synchronized(lock) {
        }
    }

    /**
     * Treats ExceptionHandlerDelegate as equal, matching that class's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other is SafeExceptionHandler) return true
        return other is ExceptionHandlerDelegate
    }

}
