package com.zenmefen.edergi.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import callback.TipsCallback
import com.zenmefen.edergi.data.model.request.analytics.InsertTipsRequest
import com.zenmefen.edergi.di.RepositoryModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.MediaUtils
import java.util.concurrent.CountDownLatch

class SubmitAnalyticsWorker(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val analyticsRepository = MediaUtils.resolveComponent(RepositoryModule.RepositoryModuleInterface::class.java, context).getAnalyticsRepository()
        // Both callbacks count down, so the wait below ends whether the submission succeeds or
        // fails.
        val latch = CountDownLatch(1)
        var isSuccess = false
        val request = InsertTipsRequest(analyticsRepository.localDataSource.getAnalytics())
        GlobalScope.launch(Dispatchers.IO) {
            analyticsRepository.submitTips(request, object : TipsCallback() {
                override fun onSuccess(result: Unit?) {
                    super.onSuccess(result)
                    isSuccess = true
                    latch.countDown()
                }

                override fun onError(e: Exception?) {
                    super.onError(e)
                    latch.countDown()
                }
            })
        }
        // Blocks the worker thread until the callback fires, because doWork must return a result
        // synchronously.
        latch.await()
        // Any error reply leads to a retry, not a permanent failure.
        return if (isSuccess) Result.success() else Result.retry()
    }
}
