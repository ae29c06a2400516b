/*
 * Sends one horoscope-interpretation analytics request and passes a success flag to the
 * IssueLibraryStatusMapper callback. When the device is offline, execute shows a warning snackbar
 * and returns, so neither the server nor the callback is called. Otherwise the request goes
 * through the repository's remote data source, and the flag is delivered on the main dispatcher of
 * the caller's scope.
 */
package app.sync
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.AnalyticsRepository

import app.viewmodel2.IssueLibraryStatusMapper
import com.zenmefen.edergi.data.model.request.analytics.PostHoroscopeInterpretationAnalyticsRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class HoroscopeAnalyticsJob(
    private val holder: AnalyticsRepository,
    private val request: PostHoroscopeInterpretationAnalyticsRequest,
    private val callback: IssueLibraryStatusMapper,
) {

    suspend fun execute(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
            return
        }
        val response = holder.remoteDataSource.submitHoroscopeInterpretationAnalytics(request)
        // Only an explicit true result is a success; a missing payload or a null result reports
        // false.
        val isSuccess = response.data?.result == true

        if (isSuccess) {
            scope.launch(Dispatchers.Main) {
                callback.invoke(true)
            }
        } else {
            scope.launch(Dispatchers.Main) {
                callback.invoke(false)
            }
        }
    }
}
