/*
 * Sends one color-card-shared analytics request and reports through the callback whether the
 * server accepted it. When the device is offline, execute shows a warning snackbar and returns
 * without calling the server or the callback. Otherwise it submits the request through the
 * repository's remote data source and delivers the outcome on the main dispatcher of the given
 * scope.
 */
package app.sync
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.AnalyticsRepository

import app.ui.cards.ColorCardResultCallback
import com.zenmefen.edergi.data.model.request.analytics.PostUserColorCardSharedAnalyticsRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ColorCardSharedAnalyticsJob(
    private val holder: AnalyticsRepository,
    private val request: PostUserColorCardSharedAnalyticsRequest,
    private val callback: ColorCardResultCallback,
) {

    suspend fun execute(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
            return
        }
        val response = holder.remoteDataSource.submitUserColorCardSharedAnalytics(request)
        // A null data payload or a null result counts as failure, just like false.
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
