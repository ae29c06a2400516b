/*
 * Adds an addition or an issue to the user's favourites on the server, then copies the returned
 * item into local storage and raises a stored favourites version. Each add method first fires a
 * connection event and stops with a snackbar when offline. Otherwise it calls the remote source,
 * maps a non-null response through AccountMapper into the local source, updates the version, and
 * reports success or failure through a callback on the main dispatcher. Private inner classes pair
 * a bookmark or issue-favourite list with a callback as suspend lambdas on CoroutineScope that
 * pass the list, or null, to the callback.
 */
package repository

import com.zenmefen.edergi.data.datasource.local.AccountLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.AccountRemoteDataSource
import com.zenmefen.edergi.data.mapper.AccountMapper
import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.request.account.FavAdditionRequest
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import di.ServiceFinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class AccountRepository(
    private val localSource: AccountLocalDataSource,
    private val remoteSource: AccountRemoteDataSource
) {

    /**
     * Suspends until all work inside coroutineScope has finished, including the callback launched
     * on the main dispatcher. When offline the callback is never called, so a caller waiting on it
     * gets no answer.
     */
    suspend fun addFavorite(request: FavAdditionRequest, callback: (Boolean) -> Unit) {
        coroutineScope {
            ConnectionManager.fireConnectionEvent()
            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(2131100287, app.startup2.StartupHelper.nq())
                return@coroutineScope
            }
            val response = remoteSource.addAdditionToFavorites(request)
            // A null data field counts as failure, so local storage and the version stay
            // untouched.
            if (response.data == null) {
                launch(Dispatchers.Main) { callback(false) }
                return@coroutineScope
            }
            localSource.addFavorite(ServiceFinder.get(AccountMapper::class.java).fav(response.data!!))
            // Increment the locally stored favourites version
            val version = (RepositoryPrefsService.localAccountVersions.data?.favVersion
                ?: 0) + 1
            // The new version is the stored favVersion plus one, starting from zero when none is
            // stored: no versions gives 1, and a stored 4 gives 5. It is set on a freshly loaded
            // version set, so its other fields are saved back unchanged.
            AccountVersionStore.saveAccountVersions(
                AccountVersionStore.loadAccountVersions().also {
                    it.favVersion = version }
            )
            launch(Dispatchers.Main) { callback(true) }
        }
    }

    /**
     * Follows the same flow as addFavorite but calls the issue-favourites endpoint. The mapped
     * result still goes through localSource.addFavorite and raises the same favVersion.
     */
    suspend fun addFavIssue(request: FavIssueRequest, callback: (Boolean) -> Unit) {
        coroutineScope {
            ConnectionManager.fireConnectionEvent()
            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(2131100287, app.startup2.StartupHelper.nq())
                return@coroutineScope
            }
            val response = remoteSource.addIssueToFavorites(request)
            if (response.data == null) {
                launch(Dispatchers.Main) { callback(false) }
                return@coroutineScope
            }
            localSource.addFavorite(ServiceFinder.get(AccountMapper::class.java).fav(response.data!!))
            // Increment the locally stored favourites version
            val version = (RepositoryPrefsService.localAccountVersions.data?.favVersion
                ?: 0) + 1
            AccountVersionStore.saveAccountVersions(
                AccountVersionStore.loadAccountVersions().also {
                    it.favVersion = version }
            )
            launch(Dispatchers.Main) { callback(true) }
        }
    }

    /**
     * Passes null rather than an empty list, so the callback can tell "no bookmarks" apart from an
     * empty result.
     */
    private inner class DeliverNoBookmarksCallback(val callback: (List<Bookmark>?) -> Unit) :
        suspend CoroutineScope.() -> Unit {
        override suspend fun invoke(coroutineScope: CoroutineScope) {
            callback(null)
        }
    }

    private inner class DeliverBookmarksCallback(
        val bookmarks: List<Bookmark>,
        val callback: (List<Bookmark>?) -> Unit
    ) : suspend CoroutineScope.() -> Unit {
        override suspend fun invoke(coroutineScope: CoroutineScope) {
            callback(bookmarks)
        }
    }

    /**
     * Its body matches DeliverBookmarksCallback; the two differ only in name.
     */
    private inner class DeliverBookmarksOnceCallback(
        val bookmarks: List<Bookmark>,
        val callback: (List<Bookmark>?) -> Unit
    ) : suspend CoroutineScope.() -> Unit {
        override suspend fun invoke(coroutineScope: CoroutineScope) {
            callback(bookmarks)
        }
    }

    private inner class DeliverIssueFavoritesCallback(
        val favorites: List<IssueFavorite>,
        val callback: (List<IssueFavorite>) -> Unit
    ) : suspend CoroutineScope.() -> Unit {
        override suspend fun invoke(coroutineScope: CoroutineScope) {
            callback(favorites)
        }
    }

    /**
     * Its body matches DeliverIssueFavoritesCallback. The callback type here is non-null, so there
     * is no null variant for issue favourites.
     */
    private inner class DeliverIssueFavoritesOnceCallback(
        val favorites: List<IssueFavorite>,
        val callback: (List<IssueFavorite>) -> Unit
    ) : suspend CoroutineScope.() -> Unit {
        override suspend fun invoke(coroutineScope: CoroutineScope) {
            callback(favorites)
        }
    }
}
