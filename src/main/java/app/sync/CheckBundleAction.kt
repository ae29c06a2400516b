/*
 * Runs a bundle check through the remote data source and hands the response data to a callback on
 * the main thread. When there is no internet connection, it shows a warning snackbar and returns
 * without calling the callback.
 */
package app.sync
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.AuthRepository

import com.zenmefen.edergi.data.model.request.auth.CheckBundleRequest
import com.zenmefen.edergi.data.model.response.auth.CheckBundleResponseDTO
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckBundleAction(
    private val repository: AuthRepository,
    private val request: CheckBundleRequest,
    private val callback: (CheckBundleResponseDTO?) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet) {
            SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
            return
        }

        // The request suspends in the caller's coroutine, and the scope is used only to post the
        // result to the main thread.
        val result = repository.remoteDataSource.checkBundle(request)
        val data = result.data

        // The callback also receives a missing response
        scope.launch(Dispatchers.Main
        ) {
            callback.invoke(data)
        }
    }
}
