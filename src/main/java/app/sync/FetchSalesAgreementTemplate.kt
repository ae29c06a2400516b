/*
 * Fetches the sales agreement template from MediaRepository's data source and hands its data,
 * possibly null, to the callback on the main dispatcher. With no internet connection it shows a
 * warning snackbar and returns without calling the callback.
 */
package app.sync
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.MediaRepository

import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FetchSalesAgreementTemplate(
    private val repository: MediaRepository,
    private val callback: (String?) -> Unit
) {

    suspend fun fetch(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()

        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
            return
        }

        val remoteDataSource = repository.dataSource
        val remoteData = remoteDataSource.getRemoteSalesAgreementTemplate()
        // launch returns at once, so fetch can finish before the callback runs.
        scope.launch(Dispatchers.Main) { callback(remoteData.data) }
    }
}
