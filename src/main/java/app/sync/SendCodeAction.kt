/*
 * Sends a code request to the remote data source and reports on the main thread whether the
 * response's result flag is true. Offline, it shows a warning snackbar and returns without calling
 * the callback.
 */
package app.sync
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.AuthRepository

import com.zenmefen.edergi.data.model.request.auth.SendCodeRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendCodeAction(
    private val repository: AuthRepository,
    private val request: SendCodeRequest,
    private val callback: (Boolean) -> Unit
) {


    suspend operator fun invoke(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet) {
            SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
            return
        }

        val result = repository.remoteDataSource.sendCode(request)
        val data = result.data

        // A missing response counts as a failure
        scope.launch(
            Dispatchers.Main
        ) {
            // Comparing with == true turns a nullable Boolean into a plain one: only true passes,
            // while false or null give false.
            callback.invoke(data?.result == true)
        }
    }
}
