/*
 * Redeems a mystery card code. With no connection it only shows a danger-coloured snackbar;
 * otherwise it calls the remote account source and tells the callback whether the status was
 * SUCCESS.
 */
package app.sync
import com.zenmefen.edergi.data.repository.AccountRepository

import app.ui.cards.MysteryCardSaver
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MysteryCardConsumer(
    private val callback: MysteryCardSaver,
    private val repository: AccountRepository,
    private val cardCode: String
) {
    suspend fun consume(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        if (ConnectionManager.isConnectedToInternet().not()) {
            SnackBarManager.show(R.color.snackbarDanger, app.startup2.StartupHelper.nq())
        } else
            scope.launch(context = Dispatchers.Main) {
                val result = repository.remoteSource.consumeMysteryCard(cardCode)
                callback.invoke(result.status == Status.SUCCESS)
            }
    }
}
