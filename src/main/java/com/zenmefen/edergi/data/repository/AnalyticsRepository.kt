/*
 * Puts a local analytics store and a remote analytics service behind one injected class. Event
 * items are written to the local store in the background, while reads and clears happen
 * synchronously. Each submit method runs in a GlobalScope coroutine on Dispatchers.IO: it fires a
 * connection event, checks connectivity, posts the request, and treats the call as accepted only
 * when data.result is true. Every submit method except the app-session one delivers its completion
 * on Dispatchers.Main. The class holds no state beyond its two data sources.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.datasource.local.AnalyticsLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.AnalyticsRemoteDataSource
import com.zenmefen.edergi.data.model.request.analytics.AnalyticItem
import com.zenmefen.edergi.data.model.request.analytics.AppSessionRequest
import com.zenmefen.edergi.data.model.request.analytics.InsertTipsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostArticleAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostHoroscopeInterpretationAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostVoiceNewsletterCategoryAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterAnalyticsRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AnalyticsRepository @Inject constructor(

    private val remote: AnalyticsRemoteDataSource,

    private val local: AnalyticsLocalDataSource

) {
    /**
     * Exposes the remote source directly, so calls made through it skip the connection event and
     * the offline check.
     */
    val remoteDataSource get() = remote

    /**
     * Returns before the write finishes, so a getAnalytics call made right after it may not yet
     * see these items.
     */
    fun insertAnalytics(item: List<AnalyticItem>) {
        GlobalScope.launch(Dispatchers.IO) {
            local.insertEventAnalytics(item)
        }
    }

    /**
     * Runs synchronously on the caller's thread, unlike the insert.
     */
    fun getAnalytics(): List<AnalyticItem> {
        return local.getAnalytics()
    }

    /**
     * Runs synchronously and does not wait for inserts still pending from insertAnalytics, so
     * items queued just before this call can survive the clear.
     */
    fun clearAnalyticsRecords() {
        local.clearAnalyticsRecords()
    }

    fun submitAnalytics(request: InsertTipsRequest, completion: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {

            // The event is fired on every call, before connectivity is known and even when the
            // device turns out to be offline.
            ConnectionManager.fireConnectionEvent()

            // When offline, the completion is never invoked, so a caller waiting for an answer
            // gets none.
            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(
                    color = R.color.aqua,
                    message = "Lütfen internet bağlantınızı kontrol ediniz!"
                )

                return@launch
            }

            val result = remote.submitEventAnalytics(request = request)

            // A null data or a null result counts as a rejection, the same as an explicit false.
            if (result.data?.result == true) {
                // A null completion skips the hop to Main. The inner launch is a child of the IO
                // coroutine.
                completion?.let { block ->
                    launch(Dispatchers.Main) {
                        block.invoke(true)
                    }
                }
            } else {
                completion?.let { block ->
                    launch(Dispatchers.Main) {
                        block.invoke(false)
                    }
                }
            }
        }
    }

    /**
     * Sends the app-session record (AppSessionAnalyticsWorker). Completion gets whether the server
     * accepted it; offline or on a missing answer it gets false.
     */
    fun submitAppSessionAnalytics(request: AppSessionRequest, completion: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            // The && short-circuits, so when offline no request is sent and accepted is false.
            val accepted = ConnectionManager.isConnectedToInternet() &&
                remote.submitAppSessionAnalytics(request).data?.result == true
            // Invoked on the IO coroutine, not on Main, so a completion that touches the UI must
            // switch threads itself.
            completion(accepted)
        }
    }

    val localDataSource: AnalyticsLocalDataSource get() = local

    /**
     * Sends the stored voice newsletter listens; they are cleared once the server accepts them.
     * Completion gets the answer on Main; offline, a snackbar and no answer.
     */
    fun submitVoiceNewsletterAnalytics(request: VoiceNewsletterAnalyticsRequest, completion: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.aqua, app.startup2.StartupHelper.nq())
                return@launch
            }
            val accepted = remote.submitVoiceNewsletterAnalytics(request).data?.result == true
            // The stored listens are cleared before the completion is posted. On rejection they
            // stay stored for a later attempt.
            if (accepted) local.clearVoiceNewsletterAnalytics()
            launch(Dispatchers.Main) { completion(accepted) }
        }
    }

    /** Sends the newsletter categories listened to; completion gets the answer on Main. */
    fun submitVoiceNewsletterCategoryAnalytics(request: PostVoiceNewsletterCategoryAnalyticsRequest, completion: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.aqua, app.startup2.StartupHelper.nq())
                return@launch
            }
            // Nothing local is cleared here, whatever the answer.
            val accepted = remote.submitVoiceNewsletterCategoryAnalytics(request).data?.result == true
            launch(Dispatchers.Main) { completion(accepted) }
        }
    }

    /**
     * Works like submitAnalytics: offline means a snackbar and no completion, and a null
     * completion means no Main hop.
     */
    fun submitArticleAnalytics(request: PostArticleAnalyticsRequest, completion: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {

            ConnectionManager.fireConnectionEvent()

            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(
                    color = R.color.aqua,
                    message = "Lütfen internet bağlantınızı kontrol ediniz!"
                )

                return@launch
            }

            val result = remote.submitArticleAnalytics(request = request)

            // A missing data or result falls to the false branch.
            if (result.data?.result == true) {
                completion?.let { block ->
                    launch(Dispatchers.Main) {
                        block.invoke(true)
                    }
                }
            } else {
                completion?.let { block ->
                    launch(Dispatchers.Main) {
                        block.invoke(false)
                    }
                }
            }
        }
    }

    /**
     * Works like submitArticleAnalytics, with the same offline and null-completion behaviour.
     */
    fun submitHoroscopeInterpretationAnalytics(request: PostHoroscopeInterpretationAnalyticsRequest, completion: ((Boolean) -> Unit)?){
        GlobalScope.launch(context = Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(
                    color = R.color.aqua,
                    message = "Lütfen internet bağlantınızı kontrol ediniz!"
                )

                return@launch
            }

            val result = remote.submitHoroscopeInterpretationAnalytics(request = request)

            // A null data or null result reports false, as in the other submit methods.
            if (result.data?.result == true) {
                completion?.let { block ->
                    launch(Dispatchers.Main) {
                        block.invoke(true)
                    }
                }
            } else {
                completion?.let { block ->
                    launch(Dispatchers.Main) {
                        block.invoke(false)
                    }
                }
            }
        }
    }
}
