/*
 * Sends the user's interest selection to the server and, on success, copies it into local storage,
 * reporting the outcome on the main dispatcher.
 */
package app.sync
import com.zenmefen.edergi.data.repository.AccountRepository

import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.data.model.request.account.SetInterestsRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.setInterests(
    repository: AccountRepository,
    request: SetInterestsRequest,
    callback: (Boolean) -> Unit
) {
    ConnectionManager.fireConnectionEvent()
    // When offline, a snackbar is shown and the callback is never called.
    if (!ConnectionManager.isConnectedToInternet()) {
        SnackBarManager.show(2131100287, app.startup2.StartupHelper.nq())
        return
    }

    val response = repository.remoteSource.setInterests(request)
    if (response.status != Status.SUCCESS) {
        launch(Dispatchers.Main) {
            callback(false)
        }
        return
    }

    // Local interest categories change only after the server reports SUCCESS.
    repository.localSource.updateInterestCategories(request.entity)
    launch(Dispatchers.Main) {
        callback(true)
    }
}
