/*
 * Deletes a bookmark on the server and, only after the server reports success, from the local
 * store, then reports the outcome through onResult on the main dispatcher. The object is itself a
 * suspending function of a CoroutineScope: it must run inside a coroutine, and its callback is
 * launched into the scope it is given. When offline, it shows a snackbar and returns without ever
 * calling onResult. A null additionId selects the plain bookmark endpoint; a non-null one selects
 * the addition endpoint and is also passed to the local delete.
 */
package app.sync
import kotlin.coroutines.Continuation
import com.zenmefen.edergi.data.repository.AccountRepository

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BookmarkDeleter(
    private val additionId: String?,
    private val repository: AccountRepository,
    private val bookmarkId: String,
    private val bookmarkType: Int,
    private val onResult: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    constructor(additionId: String?, repository: AccountRepository, bookmarkId: String, bookmarkType: Int, onResult: (Boolean) -> Unit, continuation: Continuation<*>?) : this(additionId, repository, bookmarkId, bookmarkType, onResult)

    /**
     * Delegating to the extension makes each launch inside applyDelete run in the caller's scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.applyDelete()

    private suspend fun CoroutineScope.applyDelete() {
        ConnectionManager.fireConnectionEvent()
        // The connection event is fired before the flag is read, so the check runs after that
        // call.
        if (!ConnectionManager.isConnectedToInternet) {
            SnackBarManager.show(
                R.color.theme_black_multiply,
                app.startup2.StartupHelper.nq()
            )
            return
        }

        if (additionId == null) {
            // The remote delete comes first, so a refused request leaves the local row in place;
            // any status other than SUCCESS reports false.
            val response = repository.remoteDataSource.deleteBookmark(bookmarkId, bookmarkType)
            if (response.status != Status.SUCCESS) {
                launch(Dispatchers.Main) { onResult(false) }
                return
            }
            // Null is passed as the addition id, matching the plain-bookmark branch.
            repository.localDataSource.deleteBookmark(bookmarkId, null, bookmarkType)
            launch(Dispatchers.Main) { onResult(true) }
            return
        }

        val response = repository.remoteDataSource.deleteAdditionBookmark(
            bookmarkId,
            additionId,
            bookmarkType
        )
        if (response.status != Status.SUCCESS) {
            launch(Dispatchers.Main) { onResult(false) }
            return
        }
        // The local delete runs only after the addition endpoint succeeds, keyed by both ids.
        repository.localDataSource.deleteBookmark(bookmarkId, additionId, bookmarkType)
        launch(Dispatchers.Main) { onResult(true) }
    }
}
