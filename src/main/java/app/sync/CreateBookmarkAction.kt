/*
 * Sends a bookmark creation request to the server and keeps the local copy in step. With no
 * connection it only shows a warning snackbar, and the callback never fires. A response with data
 * is mapped through AccountMapper, saved to the local source, and the bookmark version is bumped
 * before true is posted to the main dispatcher. A response without data posts false.
 */
package app.sync
import com.zenmefen.edergi.R
import kotlin.coroutines.Continuation
import org.mapstruct.factory.Mappers
import com.zenmefen.edergi.data.repository.AccountRepository

import com.zenmefen.edergi.data.mapper.AccountMapper
import com.zenmefen.edergi.data.model.request.account.CreateBookmarkRequest
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateBookmarkAction(
    private val repository: AccountRepository,
    private val request: CreateBookmarkRequest,
    private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a continuation it does not use and delegates to the primary constructor.
     */
    constructor(repository: AccountRepository, request: CreateBookmarkRequest, callback: (Boolean) -> Unit, continuation: Continuation<*>?) : this(repository, request, callback)

    /**
     * Invoking the action as a function runs execute in the given scope.
     */
    override suspend fun invoke(p1: CoroutineScope) = execute(p1)

    suspend fun execute(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
            return
        }
        val result = repository.remoteSource.createBookmark(request)
        val data = result.data
        if (data != null) {
            val mapper = Mappers.getMapper(AccountMapper::class.java)
            val bookmark = mapper.bookmark(data)
            repository.localSource.createBookmark(bookmark)
            // Bump the locally stored bookmark version.
            val localVersions = RepositoryPrefsService.localAccountVersions.data
            // A stored bookmark version of 7 yields 8, and a null version record counts as 0, so
            // it yields 1. The result overwrites whatever value the loaded store held.
            val newVersion = (localVersions?.bookmarkVersion ?: 0) + 1
            val current = RepoVersionHelper.AccountVersionStore.loadAccountVersions()
            current.bookmarkVersion = newVersion
            RepoVersionHelper.AccountVersionStore.saveAccountVersions(current)
            // Only this branch touches local storage, so false means nothing was written.
            scope.launch(Dispatchers.Main) { callback(true) }
        } else {
            scope.launch(Dispatchers.Main) { callback(false) }
        }
    }
}
