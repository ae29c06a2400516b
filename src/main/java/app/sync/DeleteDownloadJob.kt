/*
 * Checks connectivity, then calls one of two remote deletions depending on whether a parent
 * library id is present. The local library record is removed only after the remote call succeeds.
 * Results reach the handler through a main-dispatcher coroutine launched in the given scope.
 */
package app.sync
import com.zenmefen.edergi.data.repository.AccountRepository

import app.content.ui.ResultHandler
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Deletes a downloaded issue, or an addition of it when [parentLibraryId] is given, remotely
 * and then from the local library, reporting the outcome on the main thread.
 */
object DeleteDownloadJob {

    suspend fun execute(
        scope: CoroutineScope,
        repository: AccountRepository,
        parentLibraryId: String?,
        addedLibraryId: String,
        onDone: ResultHandler,
    ) {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(
                type = R.color.warningColor,
                message = app.startup2.StartupHelper.nq(),
            )
            // With no connection only a warning snackbar appears and onDone is never called, so
            // callers waiting on it get no result.
            return
        }

        val response =
            if (parentLibraryId == null) {
                repository.remoteSource.deleteIssueDownload(addedLibraryId)
            } else {
                repository.remoteSource.deleteAdditionDownload(addedLibraryId, parentLibraryId)
            }

        if (response.status != Status.SUCCESS) {
            scope.launch(Dispatchers.Main) {
                onDone(false)
            }
            return
        }

        // Local deletion follows remote success, so the record is kept while the server still
        // holds it; parentLibraryId is passed through even when null.
        repository.localSource.deleteLibraryRecord(
            libraryId = addedLibraryId,
            linkedLibraryId = parentLibraryId,
        )
        scope.launch(Dispatchers.Main) {
            onDone(true)
        }
    }
}
