/*
 * Sends a feedback request through the repository's remote data source and reports success or
 * failure to the callback on the main dispatcher. When offline, it shows a warning snackbar and
 * returns without invoking the callback.
 */
package app.sync
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.FeedbackRepository

import app.ui.misc.HoroscopeBannerCallback
import com.zenmefen.edergi.data.model.request.feedback.SendFeedbackRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendFeedback(
    private val repository: FeedbackRepository,
    private val request: SendFeedbackRequest,
    private val callback: HoroscopeBannerCallback,
) {
    suspend fun send(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()

        // Each call starts a separate main-thread coroutine, and send does not wait for it.
        fun reportResult(success: Boolean) =
            scope.launch(Dispatchers.Main) { callback(success) }

        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
            return
        }

        val result = repository.remoteDataSource.sendFeedback(request)
        // A null data or a null result counts as failure.
        val success = result.data?.result == true
        if (success) {
            reportResult(true)
        } else {
            reportResult(false)
        }
    }
}
