/*
 * Submits a bulk transaction request in the background and reports success as a boolean.
 * submitBulk returns at once, and the work runs on the IO dispatcher. When the device is offline,
 * it shows a warning snackbar and result is never invoked; otherwise the response status decides
 * the flag.
 */
package app.sync

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.data.datasource.remote.TransactionRemoteDataSource
import com.zenmefen.edergi.data.model.request.transaction.SubmitTransactionBulkRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TransactionBulkSubmitter(
    private val remoteDataSource: TransactionRemoteDataSource
) {
    fun submitBulk(bulkRequest: SubmitTransactionBulkRequest, result: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
                return@launch
            }
            val response = remoteDataSource.submitTransactionBulk(bulkRequest)
            // The result is delivered on the main thread
            if (response.status == Status.SUCCESS) {
                launch(Dispatchers.Main) {
                    result.invoke(true)
                }
            } else {
                launch(Dispatchers.Main) {
                    result.invoke(false)
                }
            }
        }
    }
}
