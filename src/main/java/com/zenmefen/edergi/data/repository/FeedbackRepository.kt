/*
 * Sends a feedback request through the remote data source on an IO coroutine and reports success
 * or failure to an optional callback on the main thread.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.datasource.remote.FeedbackRemoteDataSource
import com.zenmefen.edergi.data.model.request.feedback.SendFeedbackRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FeedbackRepository @Inject constructor(
    private val remote: FeedbackRemoteDataSource
) {
    val remoteDataSource get() = remote
    fun sendFeedback(request: SendFeedbackRequest, completion: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            // The connection event fires before the check. When offline, only the snackbar is
            // shown and the completion is never called, so callers cannot rely on it always
            // firing.
            ConnectionManager.fireConnectionEvent()
            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.aqua, "L\u00fctfen internet ba\u011flant\u0131n\u0131z\u0131 kontrol ediniz!")
                return@launch
            }
            val actionResourceResultDTO = remote.sendFeedback(request).data
            // Success requires the response result to be exactly true. A null body or a null
            // result reports false, the same as an explicit failure.
            if (actionResourceResultDTO?.result == true) completion?.let {
                launch(Dispatchers.Main) { it(true) }
            }
            else completion?.let {
                launch(Dispatchers.Main) { it(false) }
            }
        }
    }
}
