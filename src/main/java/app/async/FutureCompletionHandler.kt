package app.async

import androidx.concurrent.futures.c_2
import androidx.concurrent.futures.e_2
import deferred.AsyncResult
import java.util.concurrent.CancellationException

/**
 * Invoked with the outcome of source: null means it finished normally. A CancellationException
 * takes a separate path from other failures.
 */
class FutureCompletionHandler(
    private val completer: c_2<Any>,
    private val source: AsyncResult
) : Function1<Throwable?, Unit> {

    override fun invoke(throwable: Throwable?) {
        // if source is canceled, cancel completer, else set completer
        if (throwable != null) {
            if (throwable is CancellationException) {
                // d is set before the future is touched, on every path. a, b and c are cleared
                // only when the call on the future returns true.
                completer.d = true
                val future: e_2<Any>? = completer.b
                if (future != null && future.a()) {
                    completer.a = null
                    completer.b = null
                    completer.c = null
                }
            } else {
                completer.d = true
                val future: e_2<Any>? = completer.b
                if (future != null && future.c(throwable)) {
                    completer.a = null
                    completer.b = null
                    completer.c = null
                }
            }
        } else {
            // Read only when no throwable was passed.
            val result = source.completedValue()
            completer.d = true
            val future: e_2<Any>? = completer.b
            if (future != null && future.b(result)) {
                completer.a = null
                completer.b = null
                completer.c = null
            }
        }
    }
}
