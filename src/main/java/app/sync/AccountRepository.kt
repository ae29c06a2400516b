/*
 * Keeps the user's account data (bookmarks, favorites, interest categories, library records and
 * profile) in step between a remote source and a local cache. Each fetch runs as a GlobalScope
 * coroutine on the IO dispatcher. It returns the cached copy when that copy is present and its
 * version check passes, or when there is no connection. Otherwise it calls the remote source, maps
 * the result through the AccountMapper found by ServiceFinder, stores it locally, raises the local
 * version to the remote one and hands the result to the callback on the Main dispatcher. Writes
 * call the remote first and change the local cache only on success.
 */
package app.sync

import app.di.ServiceFinder
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.context.AppSettings
import com.zenmefen.edergi.data.datasource.local.AccountLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.AccountRemoteDataSource
import com.zenmefen.edergi.data.mapper.AccountMapper
import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.request.account.FavAdditionRequest
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own: the version records in RepositoryPrefsService and
 * AccountVersionStore, and the two data sources, are its shared state.
 */
class AccountRepository constructor(
        val remoteSource: AccountRemoteDataSource,
        val localSource: AccountLocalDataSource,
) {
    /**
     * The callback receives true only when the response carries data; in that case the mapped
     * favorites also replace the local favorite list before the callback runs.
     */
    fun addFavorite(request: FavAdditionRequest, callback: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            val response = remoteSource.addFavorite(request).data
            val isSuccess = response != null
            if (response != null) localSource.updateFavorites(ServiceFinder.getService(AccountMapper::class.java).favorites(response))

            // Starts a child coroutine on Main, so callbacks can touch the UI; the IO work above
            // it has already finished when it runs.
            launch(Dispatchers.Main) {
                callback?.invoke(isSuccess)
            }
        }
    }

    /**
     * Only reports success (non-null data) and leaves the local cache unchanged, so the new issue
     * favorite shows up locally only after a later remote fetch.
     */
    fun addFavIssue(request: FavIssueRequest, callback: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            val response = remoteSource.addIssueFavorite(request).data

            val isSuccess = response != null
            launch(Dispatchers.Main) {
                callback?.invoke(isSuccess)
            }
        }
    }

    /**
     * The callback gets the cached list, the freshly fetched list, or null when the remote call
     * returns no data.
     */
    fun fetchBookmarks(callback: ((List<Bookmark>?) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            val localBookmarks = localSource.getBookmarks()
            // The local copy is served when its version check passes or when there is no connection
            if (!localBookmarks.isNullOrEmpty() &&
                    AccountVersionStore.isUpToDate(RepositoryPrefsService.localAccountVersions.data?.bookmarkVersion, RepositoryPrefsService.remoteAccountVersions.data?.bookmarkVersion)) {
                launch(Dispatchers.Main) { callback?.invoke(localBookmarks) }
                // Ends the coroutine here so that no remote request is made for a cache that is
                // already current.
                return@launch
            } else if (ConnectionManager.isConnectedToInternet().not()) {
                launch(Dispatchers.Main) { callback?.invoke(localBookmarks) }
                return@launch
            }

            val response = remoteSource.getBookmarks().data

            // A null callback value means the remote fetch failed, unlike an empty list, which the
            // offline branch can return.
            if (response == null) {
                launch(Dispatchers.Main) { callback?.invoke(null) }
                return@launch
            }

            val bookmarks = ServiceFinder.getService(AccountMapper::class.java).bookmarks(response)

            // Stores the cache before raising the version, so a saved higher version never points
            // at data that was not written.
            localSource.updateBookmarks(bookmarks)
            val remoteVersion = RepositoryPrefsService.remoteAccountVersions.data?.bookmarkVersion
            val localVersion = RepositoryPrefsService.localAccountVersions.data?.bookmarkVersion
            // Missing versions count as 0: remote 5 and local 3 saves 5; remote null and local 2
            // saves nothing, so the local version never goes down.
            if ((remoteVersion ?: 0) > (localVersion ?: 0)) {
                // Loads the whole version record, changes only the bookmark field and saves it
                // back, so the other sections keep their versions.
                AccountVersionStore.loadAccountVersions().apply { bookmarkVersion = remoteVersion ?: 0 }.also { AccountVersionStore.saveAccountVersions(it) }
            }

            launch(Dispatchers.Main) { callback?.invoke(bookmarks) }
        }
    }

    /**
     * Same flow as fetchBookmarks, applied to favorites and favVersion.
     */
    fun fetchFavorites(callback: ((List<IssueFavorite>?) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            val localFavs = localSource.getFavorites()
            if (!localFavs.isNullOrEmpty() &&
                    AccountVersionStore.isUpToDate(RepositoryPrefsService.localAccountVersions.data?.favVersion, RepositoryPrefsService.remoteAccountVersions.data?.favVersion)) {
                launch(Dispatchers.Main) { callback?.invoke(localFavs) }
                return@launch
            } else if (ConnectionManager.isConnectedToInternet().not()) {
                launch(Dispatchers.Main) { callback?.invoke(localFavs) }
                return@launch
            }

            val response = remoteSource.getFavoriteIssues().data

            if (response == null) {
                launch(Dispatchers.Main) { callback?.invoke(null) }
                return@launch
            }

            val issues = ServiceFinder.getService(AccountMapper::class.java).favorites(response)

            // Replaces the cached favorites with the full remote list, the same update addFavorite
            // makes after a success.
            localSource.updateFavorites(issues)

            val remoteVersion = RepositoryPrefsService.remoteAccountVersions.data?.favVersion
            val localVersion = RepositoryPrefsService.localAccountVersions.data?.favVersion

            if ((remoteVersion ?: 0) > (localVersion ?: 0)) {
                AccountVersionStore.loadAccountVersions().apply { favVersion = remoteVersion ?: 0 }.also { AccountVersionStore.saveAccountVersions(it) }
            }

            launch(Dispatchers.Main) { callback?.invoke(issues) }
        }
    }

    /**
     * Runs on the calling thread and returns the cached category ids at once; it never waits for
     * the network.
     */
    fun getInterestCategoryIds(): ArrayList<Int> {
        val localCategories = localSource.getInterestCategories()
        // Unlike the fetch methods, this calls isNotEmpty directly, so getInterestCategories must
        // return a non-null list.
        if (localCategories.isNotEmpty() && AccountVersionStore.isUpToDate(RepositoryPrefsService.localAccountVersions.data?.interestVersion, RepositoryPrefsService.remoteAccountVersions.data?.interestVersion)) {
            return ArrayList(localCategories.map { it.categoryId })
        } else if (ConnectionManager.isConnectedToInternet().not()) {
            return ArrayList(localCategories.map { it.categoryId })
        }

        // Starts a background refresh that is not awaited when the cache is stale and a connection
        // exists.
        GlobalScope.launch(Dispatchers.IO) {
            // If either data or categories is null, nothing is stored and the interest version
            // stays as it was.
            remoteSource.getCategories().data?.categories?.map {
                InterestCategory(
                        it.categoryId, it.name, it.checked, it.locked
                )
            }?.let {
                localSource.updateInterestCategories(it)

                val remoteVersion = RepositoryPrefsService.remoteAccountVersions.data?.interestVersion
                val localVersion = RepositoryPrefsService.localAccountVersions.data?.interestVersion
                if ((remoteVersion ?: 0) > (localVersion ?: 0)) {
                    AccountVersionStore.loadAccountVersions().apply { interestVersion = remoteVersion ?: 0 }.also { AccountVersionStore.saveAccountVersions(it) }
                }
            }
        }

        // Reads the cache while the refresh may still be running, so refreshed ids reach callers
        // only on a later call.
        return ArrayList(localSource.getInterestCategories().map { it.categoryId })
    }

    /**
     * Same flow as fetchBookmarks, but a successful remote fetch can also queue downloads before
     * the callback runs.
     */
    fun fetchLibraryRecords(callback: ((List<IssueLibraryStatus>?) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            val localStatuses = localSource.getLibraryRecords()

            if (!localStatuses.isNullOrEmpty() && AccountVersionStore.isUpToDate(RepositoryPrefsService.localAccountVersions.data?.downloadsVersion, RepositoryPrefsService.remoteAccountVersions.data?.downloadsVersion)) {
                launch(Dispatchers.Main) { callback?.invoke(localStatuses) }
                return@launch
            } else if (ConnectionManager.isConnectedToInternet().not()) {
                launch(Dispatchers.Main) { callback?.invoke(localStatuses) }
                return@launch
            }

            val response = remoteSource.getLibraryRecords().data

            if (response == null) {
                launch(Dispatchers.Main) { callback?.invoke(null) }
                return@launch
            }
            val statuses = ServiceFinder.getService(AccountMapper::class.java).downloads(response)

            localSource.updateLibraryRecords(statuses)
            val remoteVersion = RepositoryPrefsService.remoteAccountVersions.data?.downloadsVersion
            val localVersion = RepositoryPrefsService.localAccountVersions.data?.downloadsVersion
            if ((remoteVersion ?: 0) > (localVersion ?: 0)) {
                AccountVersionStore.loadAccountVersions().apply { downloadsVersion = remoteVersion ?: 0 }.also { AccountVersionStore.saveAccountVersions(it) }
            }

            // A null setting counts as off. Downloads start only on the remote path; served cached
            // records never trigger them.
            if (AppSettings.autoSync.data == true) {
                // When downloads are limited to Wi-Fi and Wi-Fi is off, a snackbar is shown and no
                // record is queued.
                if (AppSettings.wifiDownloadOnly.data == true && ConnectionManager.wifiEnabled().not()) {
                    SnackBarManager.show(R.string.wifi_error, StartupHelper.mw())
                } else {
                    statuses.forEach {
                        // Addition records pass their addition id and name; other records pass
                        // null for both, so only the issue is downloaded.
                        if (it.additionDownload == true) {
                            DownloadManager.download(it.identifier(), it.issueId, it.additionId, it.paperId, it.issueDate, it.additionName)
                        } else {
                            DownloadManager.download(it.identifier(), it.issueId, null, it.paperId, it.issueDate, null)
                        }
                    }
                }
            }

            launch(Dispatchers.Main) { callback?.invoke(statuses) }
        }
    }

    /**
     * Unlike the other fetches, the connection event fires on the caller's thread before the
     * coroutine starts.
     */
    fun fetchProfile(callback: ((Profile?) -> Unit)?) {
        ConnectionManager.fireConnectionEvent()

        GlobalScope.launch(Dispatchers.IO) {
            val localProfile = localSource.getProfile()

            // A profile is a single object, so only null is checked here, not emptiness.
            if (localProfile != null && AccountVersionStore.isUpToDate(RepositoryPrefsService.localAccountVersions.data?.profileVersion, RepositoryPrefsService.remoteAccountVersions.data?.profileVersion)) {
                launch(Dispatchers.Main) { callback?.invoke(localProfile) }
                return@launch
            } else if (ConnectionManager.isConnectedToInternet().not()) {
                launch(Dispatchers.Main) { callback?.invoke(localProfile) }
                return@launch
            }

            val response = remoteSource.getProfile().data

            if (response == null) {
                launch(Dispatchers.Main) { callback?.invoke(null) }
                return@launch
            }

            val profile = ServiceFinder.getService(AccountMapper::class.java).profile(response)

            localSource.setProfile(profile)
            val remoteVersion = RepositoryPrefsService.remoteAccountVersions.data?.profileVersion
            val localVersion = RepositoryPrefsService.localAccountVersions.data?.profileVersion
            if ((remoteVersion ?: 0) > (localVersion ?: 0)) {
                AccountVersionStore.loadAccountVersions().apply { profileVersion = remoteVersion ?: 0 }.also { AccountVersionStore.saveAccountVersions(it) }
            }

            launch(Dispatchers.Main) { callback?.invoke(profile) }
        }
    }

    /**
     * Answers from the local cache only, without any network call.
     */
    fun isBookmarked(paperId: String, issueId: String?, bookmarkId: Int): Boolean {
        return localSource.isBookmarked(paperId, issueId, bookmarkId)
    }

    /**
     * Chooses remove or add from the local cache state, checked with bookmarkId 1. The callback
     * receives the remote call's isSuccessful flag.
     */
    fun toggleBookmark(paperId: String, issueId: String?, callback: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            if (localSource.isBookmarked(paperId, issueId, 1)) {
                // paperId and a non-null issueId must parse as Int, because toInt throws on any
                // other text.
                val response = remoteSource.eraseFavorite(FavAdditionRequest(paperId.toInt(), issueId?.toInt())).isSuccessful
                // Removes locally only after the server confirms, so the cache never drops a
                // bookmark the server still holds.
                if (response) {
                    localSource.removeBookmark(paperId, issueId)
                }

                launch(Dispatchers.Main) { callback?.invoke(response) }
            } else {
                // Adding goes through the same addFavorite endpoint as addFavorite, but success
                // here is judged by isSuccessful, not by non-null data.
                val response = remoteSource.addFavorite(FavAdditionRequest(paperId.toInt(), issueId?.toInt()))
                if (response.isSuccessful) {
                    // The cached bookmark holds only the two ids; fetchBookmarks fills in the full
                    // data on its next remote fetch.
                    localSource.updateBookmark(Bookmark().also {
                        it.issueId = issueId
                        it.paperId = paperId
                    })
                }
                launch(Dispatchers.Main) { callback?.invoke(response.isSuccessful) }
            }
        }
    }
}
