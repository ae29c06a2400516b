/*
 * Posts a mystery-shared analytics request through the remote data source after a connectivity
 * check, then reports the outcome to a BooleanCallback on the main dispatcher. When offline, it
 * shows a snackbar and returns without invoking the callback.
 */
package app.sync
import com.zenmefen.edergi.data.repository.AnalyticsRepository

import app.ui.cards.BooleanCallback
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.request.analytics.PostUserMysterySharedAnalyticsRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubmitMysterySharedAnalytics(private val repository: AnalyticsRepository, private val request: PostUserMysterySharedAnalyticsRequest, private val callback: BooleanCallback) {
    /**
     * This is a member extension, so call it inside with(instance) on some CoroutineScope;
     * cancelling that scope also drops the pending callback launch.
     */
    suspend fun CoroutineScope.submit() {
        // The connection event is fired before isConnectedToInternet is read.
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.aqua, app.startup2.StartupHelper.nq())
            return
        }
        val userSegmentsAnalyticsResult = repository.remoteDataSource.submitUserMysterySharedAnalytics(request)
        // Null data or a result other than true counts as failure.
        val resourceResult = userSegmentsAnalyticsResult.data
        val operationResult = resourceResult?.result == true
        if (operationResult) {
            launch(Dispatchers.Main) { callback.invoke(true) }
        } else {
            launch(Dispatchers.Main) { callback.invoke(false) }
        }
    }
}
