/*
 * Submits a bulk transaction request to the remote data source in a GlobalScope coroutine on the
 * IO dispatcher and reports the outcome as a Boolean. It fires a connection event and checks
 * connectivity first; when offline it shows a snackbar and returns without calling the callback.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.data.datasource.remote.TransactionRemoteDataSource
import com.zenmefen.edergi.data.model.request.transaction.SubmitTransactionBulkRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TransactionRepository @Inject constructor(
    private val remote: TransactionRemoteDataSource
) {

    fun submitBulkTransaction(
        request: SubmitTransactionBulkRequest,
        onResult: ((Boolean) -> Unit)?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            val isConnected = ConnectionManager.isConnectedToInternet();
            if (!isConnected) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            // True only when the response status is SUCCESS; any other status gives false.
            val result = remote.submitTransactionBulk(request).status == Status.SUCCESS;

            if (result) {
                if (onResult != null) {
                    // The callback runs on Main, so callers may update UI from it.
                    launch(Dispatchers.Main) {
                        onResult(true)
                    }
                }
            } else {
                if (onResult != null) {
                    launch(Dispatchers.Main) {
                        onResult(false)
                    }
                }
            }
        }
    }
}
