/*
 * Submits a tips analytics request to the remote data source after checking connectivity and
 * reports success to a callback on the main dispatcher.
 */
package app.sync
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.AnalyticsRepository

import com.zenmefen.edergi.data.model.request.analytics.InsertTipsRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TipsSubmit(
    private val repository: AnalyticsRepository,
    private val request: InsertTipsRequest,
    private val callback: (Boolean) -> Unit
) {
    suspend fun submit(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        // Offline, a warning snackbar is shown and the callback is never invoked.
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
            return
        }
        val response = repository.remoteDataSource.submitEventAnalytics(request)
        val dto = response.data
        // A missing body or a null result counts as failure, so only an explicit true reports
        // success.
        val success = dto?.result == true
        if (success) {
            scope.launch(Dispatchers.Main) {
                callback(true)
            }
        } else {
            scope.launch(Dispatchers.Main) {
                callback(false)
            }
        }
    }
}
