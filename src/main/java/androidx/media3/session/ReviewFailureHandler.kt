package androidx.media3.session

import app.common.ListenerRegistry.ValueCallback
import app.media.PlayerEvents.MessageListener
import com.google.android.gms.tasks.OnFailureListener
import com.obsalio.Obsalio
import com.obsalio.ObsalioLogEvent
import com.obsalio.ObsalioLogger

/**
 * logger is an m3_2 for invoke() and a ObsalioLogger for onFailure().
 */
class ReviewFailureHandler(
    val logger: Any,
) : ValueCallback<Any?>,
    OnFailureListener {

    override fun invoke(o: Any?) {
        val message = o as MessageListener
        message.onModeChanged(
            (logger as m3_2)
                .h,
        )
    }

    override fun onFailure(e: Exception) {
        val logger = logger as ObsalioLogger
        // The same text is logged and sent as an "inAppReview" event; a null e.message appears as
        // "null".
        val reviewFailureMessage = "Review request was failed. Reason :: " + e.message
        logger.e(reviewFailureMessage)
        Obsalio.sendEvent(
            ObsalioLogEvent("inAppReview", reviewFailureMessage),
        )
    }
}
