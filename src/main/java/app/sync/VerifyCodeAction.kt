/*
 * Sends the code verification request to the auth remote source and passes the response data,
 * which may be null, to the callback on the main dispatcher.
 */
package app.sync
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.AuthRepository

import app.callbacks.VerifyResultCallback
import app.startup2.StartupHelper
import com.zenmefen.edergi.data.model.request.auth.VerifyCodeRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerifyCodeAction(
    private val repository: AuthRepository,
    private val request: VerifyCodeRequest,
    private val callback: VerifyResultCallback
) {
    suspend fun run(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        // When offline, a warning snackbar is shown and run returns without invoking the callback.
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.snackbar_warning, StartupHelper.snackBarText())
            return
        }

        val response = repository.remoteDataSource.verifyCode(request)
        val payload = response.data

        // The payload is forwarded unchecked, so null reaches the callback as is; the launch is
        // not awaited.
        scope.launch(Dispatchers.Main) {
            callback.invoke(payload)
        }
    }
}
