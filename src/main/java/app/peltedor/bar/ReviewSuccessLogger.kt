package app.peltedor.bar

import com.google.android.gms.tasks.OnSuccessListener
import com.obsalio.ObsalioLogger

/**
 * Logs a completed in-app review flow. The store does not tell whether a review was written.
 */
internal class ReviewSuccessLogger(
    val logger: ObsalioLogger,
) : OnSuccessListener<Void?> {
    override fun onSuccess(result: Void?) {
        logger.i("In App review flow was completed.")
    }
}
