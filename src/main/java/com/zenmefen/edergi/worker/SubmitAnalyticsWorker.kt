/*
 * Submits the analytics held by the repository in one blocking worker run. It wraps getAnalytics()
 * in an InsertTipsRequest, waits on a latch for the repository callback, then returns success or
 * asks WorkManager to retry.
 */
package com.zenmefen.edergi.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenmefen.edergi.data.model.request.analytics.InsertTipsRequest
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.application.Emag
import java.util.concurrent.CountDownLatch

class SubmitAnalyticsWorker(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val analyticsRepository = Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java).analyticsRepository
        // The completion counts down, so the wait below ends whether the submission succeeds or
        // fails.
        val latch = CountDownLatch(1)
        var isSuccess = false
        val request = InsertTipsRequest(analyticsRepository.getAnalytics())
        analyticsRepository.submitAnalytics(request) { accepted ->
            isSuccess = accepted
            latch.countDown()
        }
        // Blocks the background thread that WorkManager runs doWork on, with no timeout.
        latch.await()
        // A rejected submission is retried rather than failed.
        return if (isSuccess) Result.success() else Result.retry()
    }
}
