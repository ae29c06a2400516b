/*
 * Fetches the lottery from the remote content source and hands it to a UI callback. When offline
 * it shows a warning snackbar and returns without invoking the callback. Otherwise it maps any
 * returned data with ContentMapper and passes the result to the callback on the main dispatcher,
 * or passes null when the response has no data.
 */
package app.sync
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.ContentRepository

import app.ui.action.LotteryBundleAction
import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.mapstruct.factory.Mappers

class FetchLotteryAction(
    private val repository: ContentRepository,
    private val callback: LotteryBundleAction
) {
    suspend fun execute(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
            return
        }
        val response = repository.remoteDataSource.getLottery()
        val data = response.data
        if (data != null) {
            val mapper = Mappers.getMapper(ContentMapper::class.java)
            val lottery = mapper.lottery(data)
            // Launched in the caller's scope, so execute returns before the callback runs.
            scope.launch(Dispatchers.Main) { callback(lottery) }
        } else {
            scope.launch(Dispatchers.Main) { callback(null) }
        }
    }
}
