/*
 * Reacts to an in-app review request. Once the request task succeeds and the activity is still
 * alive, it launches the review flow and chains a completion logger, a failure handler and a
 * success logger onto it. Otherwise it logs an error and launches nothing.
 */
package app.geofence

import android.app.Activity
import androidx.media3.session.ReviewFailureHandler
import app.peltedor.bar.ReviewSuccessLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.obsalio.ObsalioLogger

internal class ReviewRequestListener(
    val activity: Activity,
    val reviewManager: ReviewManager,
    val logger: ObsalioLogger,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        val thisActivity = activity
        val thisManager = reviewManager
        val thisLogger = logger

        // Task.result throws when the task failed, so success is checked first. A finishing
        // activity could not host the flow.
        if (task.isSuccessful && !thisActivity.isFinishing) {
            val reviewInfo: ReviewInfo = task.result
            // ReviewLaunchListener logs "launched" on any completion, so failed launches produce
            // that line as well as the failure handler's output.
            thisManager.launchReviewFlow(thisActivity, reviewInfo)
                .addOnCompleteListener(ReviewLaunchListener(thisLogger))
                .addOnFailureListener(ReviewFailureHandler(thisLogger))
                .addOnSuccessListener(ReviewSuccessLogger(thisLogger))
        } else {
            thisLogger.e("In App Review request was failed.")
        }
    }
}
