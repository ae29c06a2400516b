/*
 * Reports one app session to the analytics repository from a coroutine worker on the IO
 * dispatcher. It reads the session timestamp from the input data, submits it and suspends until
 * the repository's callback completes a deferred. After that it removes an event-bus listener for
 * the foreground activity. On acceptance, it saves the formatted session date in shared
 * preferences and succeeds. A rejection or any exception makes WorkManager retry.
 */
package com.zenmefen.edergi.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.startup2.StartupHelper
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.request.analytics.AppSessionRequest
import com.zenmefen.edergi.di.RepositoryModule
import app.events.EventBusApplication
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppSessionAnalyticsWorker(private val appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // A missing key or a value that is not a Long becomes 0L.
            val sessionDate = inputData.keyValueMap[StartupHelper.ogx()] as? Long ?: 0L
            // A missing date returns failure, so WorkManager does not retry it.
            if (sessionDate == 0L) return@withContext Result.failure()

            // The completion completes this, so await returns on success and on error; isSuccess
            // tells them apart.
            val completion = CompletableDeferred<Unit>()
            // Written in the callback and read only after await has returned.
            var isSuccess = false
            val analyticsRepository =
                Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java).analyticsRepository

            val request = AppSessionRequest(Date(sessionDate))

            analyticsRepository.submitAppSessionAnalytics(request) { accepted ->
                isSuccess = accepted
                completion.complete(Unit)
            }

            completion.await()
            // Runs only when an activity is in the foreground, whether or not the submission
            // succeeded.
            Emag.foregroundActivity?.let { activity ->
                EventBusApplication.removeListener(
                    Emag.AppContextHolder.appContext,
                    activity,
                    StartupHelper.xik()
                )
            }

            if (isSuccess) {
                // The same StartupHelper.eo() value names both the preference file and the key;
                // apply() writes the change asynchronously.
                appContext.getSharedPreferences(StartupHelper.eo(), Context.MODE_PRIVATE)
                    .edit()
                    .putString(
                        StartupHelper.eo(),
                        SimpleDateFormat(StartupHelper.xi(),
                            Locale(StartupHelper.cf())
                        ).format(request.date)
                    )
                    .apply()

                return@withContext Result.success()
            } else {
                return@withContext Result.retry()
            }

        } catch (e: Exception) {
            // Exceptions from the service lookup, the submission or the date formatting lead to a
            // retry, unlike the missing-date failure above.
            return@withContext Result.retry()
        }
    }
}
