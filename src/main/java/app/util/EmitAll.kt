package app.util

import java.util.concurrent.CancellationException
import app.coroutines.ChannelUtils
import app.channels.ValueSource
import app.flow.FailedValue
import app.flow.ValueEmitter

/**
 * Emits every value received from [src] to this emitter.
 *
 * When [closeOnFinish] is set, [src] is cancelled afterwards, with the failure if one occurred.
 */
public suspend fun ValueEmitter.emitAll(src: ValueSource, closeOnFinish: Boolean) {
    // A failed emitter rethrows its stored cause before src is read, and src is then not
    // cancelled.
    if (this is FailedValue) {
        throw this.cause
    }

    var cause: Throwable? = null
    try {
        for (value in src) {
            emit(value)
        }
    } catch (e: Throwable) {
        // Kept so that the finally block can pass the failure to cancel.
        cause = e
        throw e
    } finally {
        if (closeOnFinish) {
            // A CancellationException is passed through unchanged, and any other failure is
            // wrapped. Normal completion cancels with null.
            src.cancel(cause?.let { it as? CancellationException ?: ChannelUtils.newException("Channel was consumed, consumer had failed", it) })
        }
    }
}
