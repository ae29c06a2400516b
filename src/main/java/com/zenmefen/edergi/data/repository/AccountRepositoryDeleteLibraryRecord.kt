/*
 * Deletes a library record for an issue, or for one of its additions when additionId is set. When
 * offline it only shows a snackbar and returns without calling completion. Otherwise the remote
 * delete runs first, and the local record is removed only after a SUCCESS status. The optional
 * completion gets the outcome on the main dispatcher.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.deleteLibraryRecord(
    additionId: String?,
    repository: AccountRepository,
    issueId: String,
    completion: ((Boolean) -> Unit)?
) {
    ConnectionManager.fireConnectionEvent()
    if (!ConnectionManager.isConnectedToInternet()) {
        SnackBarManager.show(R.color.aqua, "L\u00fctfen internet ba\u011flant\u0131n\u0131z\u0131 kontrol ediniz!")
        return
    }
    // A null additionId selects the issue-level remote delete, otherwise the addition-level one;
    // any non-SUCCESS status reports false and leaves local data untouched.
    if (additionId == null && repository.remote.deleteIssueDownload(issueId).status != Status.SUCCESS ||
        additionId != null && repository.remote.deleteAdditionDownload(issueId, additionId).status != Status.SUCCESS
    ) {
        completion?.let { callback ->
            launch(Dispatchers.Main) {
                callback(false)
            }
        }
        return
    }

    repository.local.deleteLibraryRecord(issueId, additionId)
    completion?.let { callback ->
        launch(Dispatchers.Main) {
            callback(true)
        }
    }
}
