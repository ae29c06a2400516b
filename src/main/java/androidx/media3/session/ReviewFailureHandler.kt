/*
 * Logs a failed review request at error level with the exception's message and sends the same text
 * as an event named inAppReview.
 */
package androidx.media3.session

import com.google.android.gms.tasks.OnFailureListener
import com.obsalio.Obsalio
import com.obsalio.ObsalioLogEvent
import com.obsalio.ObsalioLogger

/**
 * Failure listener of the in-app review launch; logger is a ObsalioLogger.
 */
class ReviewFailureHandler(
    val logger: Any,
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        val logger = logger as ObsalioLogger
        // When the exception has no message, the text ends in "null".
        val reviewFailureMessage = "Review request was failed. Reason :: " + e.message
        logger.e(reviewFailureMessage)
        Obsalio.sendEvent(
            ObsalioLogEvent("inAppReview", reviewFailureMessage),
        )
    }
}
