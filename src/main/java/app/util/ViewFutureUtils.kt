package app.util

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import app.async.FutureCompletionHandler
import kotlinx.coroutines.Deferred

/**
 * Checks if the layout direction of the View is Left to Right (LTR).
 * @return true if layout direction is LTR, false otherwise.
 */
internal fun View.isLayoutLtr(): Boolean {
    // Any direction other than LTR, including RTL, returns false.
    return this.layoutDirection == View.LAYOUT_DIRECTION_LTR
}

/**
 * Converts a Deferred to a ListenableFuture
 * @return ListenableFuture that completes when the Deferred completes
 */
internal fun Deferred<*>.asListenableFuture(): ListenableFuture<Any?> {
    // Completion of this result reaches the future through the registered handler. The returned
    // string only labels the future for debugging.
    return CallbackToFutureAdapter.getFuture { completer ->
        invokeOnCompletion(FutureCompletionHandler(completer, this))
        "Deferred.asListenableFuture"
    }
}
