/*
 * Posts voice newsletter analytics through the remote data source after a connectivity check. Only
 * when the server returns result true does it clear the locally stored voice newsletter analytics
 * and report true. When offline, it shows a snackbar and returns without calling the
 * MultiCallback.
 */
package app.sync
import com.zenmefen.edergi.data.repository.AnalyticsRepository

import app.pdf.MultiCallback
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterAnalyticsRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubmitVoiceNewsletterAnalytics(private val repository: AnalyticsRepository, private val request: VoiceNewsletterAnalyticsRequest, private val callback: MultiCallback) {
    suspend fun CoroutineScope.submit() {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.aqua, app.startup2.StartupHelper.nq())
            return
        }
        val userSegmentsAnalyticsResult = repository.remoteDataSource.submitVoiceNewsletterAnalytics(request)
        val resourceResult = userSegmentsAnalyticsResult.data
        // Null data or a null result makes this false, so the local store is left intact and the
        // callback receives false.
        val operationResult = resourceResult?.result == true
        if (operationResult) {
            repository.localDataSource.clearVoiceNewsletterAnalytics()
            launch(Dispatchers.Main) { callback.invoke(true) }
        } else {
            launch(Dispatchers.Main) { callback.invoke(false) }
        }
    }
}
