package callback

import android.annotation.SuppressLint
import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes [continuation] with the platform's result, or with its error. The result is handed on
 * as the continuation's type: a Unit continuation gets whatever the platform reports.
 */
@SuppressLint("NewApi")
class ContinuationReceiver<R, T>(private val continuation: Continuation<T>) : OutcomeReceiver<R, Exception> {

    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: R) {
        continuation.resume(result as T)
    }

    override fun onError(error: Exception) {
        continuation.resumeWithException(error)
    }
}
