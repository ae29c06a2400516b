package app.geofence

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.obsalio.ObsalioLogger

/**
 * Logs on every completion, including failed launches. Failures are also logged by
 * ReviewFailureHandler.
 */
internal class ReviewLaunchListener(
    val logger: ObsalioLogger,
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        val thisLogger = logger
        thisLogger.i("In App review flow was launched.")
    }
}
