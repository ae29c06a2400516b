/*
 * Checks connectivity, sends a lottery-join request through the repository's remote source, then
 * reports the result to the listener on the main dispatcher.
 */
package app.sync
import com.zenmefen.edergi.data.repository.AccountRepository

import app.favorites.ListConsumer
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.request.account.JoinLotteryRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.joinLottery(repository: AccountRepository, model: JoinLotteryRequest, listener: ListConsumer) {
    ConnectionManager.fireConnectionEvent()
    // When offline, only the snackbar is shown and the listener is never invoked.
    if (!ConnectionManager.isConnectedToInternet()) {
        SnackBarManager.show(R.string.no_connection_info, app.startup2.StartupHelper.nq())
        return
    }

    val response = repository.remoteSource.joinLottery(model)
    // A null body, a null result or false all give listener(false); only an explicit true reports
    // success.
    if (response.data?.result == true) {
        launch(Dispatchers.Main) {
            listener.invoke(true)
        }
    } else {
        launch(Dispatchers.Main) { listener.invoke(false) }
    }
}
