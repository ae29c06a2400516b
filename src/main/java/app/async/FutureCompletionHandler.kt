/*
 * Links a coroutine Deferred to an androidx CallbackToFutureAdapter completer. When called with
 * the Deferred's completion cause, it cancels the future on a CancellationException, fails it with
 * any other throwable, and otherwise passes on the Deferred's result.
 */
package app.async

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

class FutureCompletionHandler(
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val source: Deferred<*>
) : Function1<Throwable?, Unit> {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(throwable: Throwable?) {
        // if source is canceled, cancel completer, else set completer
        if (throwable != null) {
            if (throwable is CancellationException) {
                completer.setCancelled()
            } else {
                completer.setException(throwable)
            }
        } else {
            // getCompleted throws if the Deferred has not finished, so this branch needs the
            // handler to run only after completion.
            completer.set(source.getCompleted())
        }
    }
}
