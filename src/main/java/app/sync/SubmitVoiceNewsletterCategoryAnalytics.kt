/*
 * Posts voice newsletter category analytics through the remote data source after a connectivity
 * check and reports success or failure to a VoiceSegmentsAnalyticsInvoker on the main dispatcher.
 * When offline, it shows a snackbar and returns without calling the callback. Nothing is stored or
 * cleared locally here.
 */
package app.sync
import com.zenmefen.edergi.data.repository.AnalyticsRepository

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.request.analytics.PostVoiceNewsletterCategoryAnalyticsRequest
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.managers.VoiceSegmentsAnalyticsInvoker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubmitVoiceNewsletterCategoryAnalytics(private val repository: AnalyticsRepository, private val request: PostVoiceNewsletterCategoryAnalyticsRequest, private val callback: VoiceSegmentsAnalyticsInvoker) {
    suspend fun CoroutineScope.submit() {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.aqua, app.startup2.StartupHelper.nq())
            return
        }
        val userSegmentsAnalyticsResult = repository.remoteDataSource.submitVoiceNewsletterCategoryAnalytics(request)
        // The nullable cast lets null data through as null, which gives false below, but it throws
        // ClassCastException if data holds any other type.
        val resourceResult = userSegmentsAnalyticsResult.data as ActionResourceResultDTO?
        val operationResult = resourceResult?.result == true
        if (operationResult) {
            launch(Dispatchers.Main) { callback.invoke(true) }
        } else {
            launch(Dispatchers.Main) { callback.invoke(false) }
        }
    }
}
