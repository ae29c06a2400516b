/*
 * Gives the screens one entry point to account data (profile, preferences, favourites, bookmarks,
 * library records, interests and screenshots), backed by a remote and a local data source. Most
 * reads share one path on a GlobalScope IO coroutine: read the local copy and hand it back if it
 * is present and the matching Versions.Local.Account entry is safe, or if there is no connection.
 * Otherwise the read fetches remotely, maps with the MapStruct AccountMapper, stores locally,
 * calls update() on that entry and hands back the new value. Writes hit the remote first, touch
 * the local store only after success and then call increase() on the entry. Callbacks, when
 * called, run on Dispatchers.Main.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.data.datasource.local.AccountLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.AccountRemoteDataSource
import com.zenmefen.edergi.data.mapper.AccountMapper
import com.zenmefen.edergi.data.model.entity.account.AccountPreferences
import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.request.account.CreateAdditionBookmarkRequest
import com.zenmefen.edergi.data.model.request.account.CreateBookmarkRequest
import com.zenmefen.edergi.data.model.request.account.FavAdditionRequest
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.data.model.request.account.JoinLotteryRequest
import com.zenmefen.edergi.data.model.request.account.SetInterestsRequest
import com.zenmefen.edergi.data.model.request.account.SetPreferencesRequest
import com.zenmefen.edergi.data.model.request.account.UpdateProfileRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.mapstruct.factory.Mappers

/**
 * Built by injection with both data sources and keeps no other state, so every cached value lives
 * in local and in the Versions entries.
 */
class AccountRepository @Inject constructor(
    val remote: AccountRemoteDataSource,
    val local: AccountLocalDataSource
) {
    /**
     * remoteSource, remoteDataSource and localDataSource are plain aliases that return the same
     * injected instances.
     */
    val remoteSource get() = remote
    val remoteDataSource get() = remote
    val localDataSource get() = local
    /**
     * Alias of getFavorites, so it follows that method's cache-or-fetch rule and callback thread.
     */
    fun fetchFavorites(function: ((List<IssueFavorite>) -> Unit)?) = getFavorites(function)

    /** The local data source, under the names the screens read it. */
    val localSource: AccountLocalDataSource get() = local
    val dao: AccountLocalDataSource get() = local
    val favorites: AccountLocalDataSource get() = local

    /** [getInterestCodes] as a property, as the category pickers read it. */
    val interestCodes: List<String> @JvmName("interestCodesValue") get() = getInterestCodes()

    /** [favIssue] and [unfavReadable] under the names the favourite buttons call them. */
    fun addFavIssue(request: FavIssueRequest, function: ((Boolean) -> Any?)?) = favIssue(request) { function?.invoke(it) }
    /**
     * addFavoriteIssue chains through addFavIssue into favIssue. Because a lambda is always passed
     * down, a null callback becomes a lambda that does nothing.
     */
    fun addFavoriteIssue(request: FavIssueRequest, function: ((Boolean) -> Any?)?) = addFavIssue(request, function)
    /**
     * Despite its name, this only ever removes: it calls unfavReadable, so nothing is added.
     * removeFavoriteIssue below is the same call.
     */
    fun toggleBookmark(issueId: String, additionId: String?, completion: ((Boolean) -> Any?)?) = unfavReadable(issueId, additionId) { completion?.invoke(it) }
    fun removeFavoriteIssue(issueId: String, additionId: String?, completion: ((Boolean) -> Any?)?) = toggleBookmark(issueId, additionId, completion)

    /** The stored screenshots, for a caller already off the main thread. */
    fun getScreenshots(): List<Screenshot> = local.getScreenshots()

    /** The bookmarks, one wrapper for each issue or addition holding its bookmarks. */
    fun fetchBookmarks(function: (List<BookmarkWrapper>) -> Unit) = getBookmarks { bookmarks ->
        val wrappers = ArrayList<BookmarkWrapper>()
        // Linear search over the wrappers built so far, keyed on the issueId and additionId pair.
        // A bookmark whose pair matches an earlier wrapper is appended to it, and any other
        // bookmark adds a new wrapper from createWrapper().
        bookmarks.forEach { bookmark ->
            val wrapper = wrappers.firstOrNull { it.issueId == bookmark.issueId && it.additionId == bookmark.additionId }
            if (wrapper != null) wrapper.bookmarks.add(bookmark) else wrappers.add(bookmark.createWrapper())
        }
        // Runs inside getBookmarks' callback, so the grouped list is handed over on the main
        // thread.
        function(wrappers)
    }

    //Profile
    fun getProfile(function: ((Profile?) -> Unit)?) {
        // Fired on the calling thread before the coroutine starts, whereas the favourite and
        // bookmark methods fire it inside the coroutine.
        ConnectionManager.fireConnectionEvent()
        GlobalScope.launch(Dispatchers.IO) {
            val profile = local.getProfile()
            // && binds tighter than ||, so this reads (profile present and safe) or offline.
            // Offline, the local value is returned even if it is null. Online with a cached
            // profile that is not safe, the code falls through to the remote fetch.
            if (profile != null && Versions.Local.Account.Profile.safe || !ConnectionManager.isConnectedToInternet()) {
                function?.let { launch(Dispatchers.Main) { it.invoke(profile) } }
            } else {
                // A null data field is the only failure signal used here, and it yields a null
                // profile for the caller.
                val result = remote.getProfile().data
                if (result != null) {
                    val newProfile = Mappers.getMapper(AccountMapper::class.java).profile(result)
                    local.setProfile(newProfile)
                    // After a fetch the entry gets update(); after a local edit, updateProfile
                    // calls increase() instead.
                    Versions.Local.Account.Profile.update()
                    function?.let { launch(Dispatchers.Main) { it.invoke(newProfile) } }
                } else {
                    function?.let { launch(Dispatchers.Main) { it.invoke(null) } }
                }
            }
        }
    }

    /**
     * Pulls the profile from the remote and stores it, with no callback and no connectivity check.
     * If the data is null, nothing is stored and the failure is not reported.
     */
    fun setProfile() {
        GlobalScope.launch(Dispatchers.IO) {
            val result = remote.getProfile().data
            result?.let {
                val newProfile = Mappers.getMapper(AccountMapper::class.java).profile(it)
                local.setProfile(newProfile)
                Versions.Local.Account.Profile.update()
            }
        }
    }

    /**
     * Only the server's returned profile is stored, not the request, so the local copy matches
     * what the remote accepted.
     */
    fun updateProfile(request: UpdateProfileRequest, function: ((Profile?) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = remote.updateProfile(request).data
            if (result != null) {
                val newProfile = Mappers.getMapper(AccountMapper::class.java).profile(result)
                local.setProfile(newProfile)
                Versions.Local.Account.Profile.increase()
                function?.let { launch(Dispatchers.Main) { it.invoke(newProfile) } }
            } else {
                function?.let { launch(Dispatchers.Main) { it.invoke(null) } }
            }
        }
    }


    //Preferences
    fun getPreferences(function: ((AccountPreferences?) -> Unit)?) {
        ConnectionManager.fireConnectionEvent()
        GlobalScope.launch(Dispatchers.IO) {
            val preferences = local.getPreferences()
            // Same precedence as getProfile: cached preferences that are present and safe, or any
            // local value when offline, including null.
            if (preferences != null && Versions.Local.Account.Preferences.safe || !ConnectionManager.isConnectedToInternet()) {
                function?.let { launch(Dispatchers.Main) { it.invoke(preferences) } }
            } else {
                val result = remote.getPreferences().data
                if (result != null) {
                    val newPreferences = Mappers.getMapper(AccountMapper::class.java).preferences(result)
                    local.setPreferences(newPreferences)
                    Versions.Local.Account.Preferences.update()
                    function?.let { launch(Dispatchers.Main) { it.invoke(newPreferences) } }
                } else {
                    function?.let { launch(Dispatchers.Main) { it.invoke(null) } }
                }
            }
        }
    }

    /**
     * Reports only true or false. The stored preferences come from the server response, and the
     * caller gets no copy of them.
     */
    fun setPreferences(request: SetPreferencesRequest, function: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = remote.setPreferences(request).data
            if (result != null) {
                val newPreferences = Mappers.getMapper(AccountMapper::class.java).preferences(result)
                local.setPreferences(newPreferences)
                Versions.Local.Account.Preferences.increase()
                function?.let { launch(Dispatchers.Main) { it.invoke(true) } }
            } else {
                function?.let { launch(Dispatchers.Main) { it.invoke(false) } }
            }
        }
    }


    //Favorites
    fun favIssue(request: FavIssueRequest, function: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            // When offline, a snackbar is shown and the coroutine returns through the also block,
            // so the callback is never invoked in that case.
            if (!ConnectionManager.isConnectedToInternet()) SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!").also { return@launch }
            val result = remote.addIssueToFavorites(request).data
            if (result != null) {
                val favorite = Mappers.getMapper(AccountMapper::class.java).fav(result)
                local.addFavorite(favorite)
                Versions.Local.Account.Fav.increase()
                function?.let { launch(Dispatchers.Main) { it.invoke(true) } }
            } else {
                function?.let { launch(Dispatchers.Main) { it.invoke(false) } }
            }
        }
    }

    /**
     * Same flow as favIssue, but against the addition endpoint. The mapped favourite goes into the
     * same local favourites store.
     */
    fun favAdditionIssue(request: FavAdditionRequest, function: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            if (!ConnectionManager.isConnectedToInternet()) SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!").also { return@launch }
            val result = remote.addAdditionToFavorites(request).data
            if (result != null) {
                val favorite = Mappers.getMapper(AccountMapper::class.java).fav(result)
                local.addFavorite(favorite)
                Versions.Local.Account.Fav.increase()
                function?.let { launch(Dispatchers.Main) { it.invoke(true) } }
            } else {
                function?.let { launch(Dispatchers.Main) { it.invoke(false) } }
            }
        }
    }

    /**
     * No connectivity check here. Success is judged by Status.SUCCESS on the whole result, not by
     * a data field, and only then is the local favourite removed.
     */
    fun unfavReadable(issueId: String, additionId: String?, completion: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = remote.removeFromFavorites(issueId, additionId)
            if (result.status == Status.SUCCESS) {
                local.removeFavorite(issueId, additionId)
                Versions.Local.Account.Fav.increase()
                completion?.let { launch(Dispatchers.Main) { it.invoke(true) } }
            } else {
                completion?.let { launch(Dispatchers.Main) { it.invoke(false) } }
            }
        }
    }

    /**
     * Answers synchronously from the local store on the caller's thread, without consulting the
     * remote.
     */
    fun isFaved(issueId: String?, additionId: String?): Boolean {
        return local.isFaved(issueId, additionId)
    }


    /** The account's favourites, bookmarks and library records fetched again. */
    fun refresh() = getUserInfo()

    //User informations
    fun getUserInfo() {
        // Chains the three loads in order: favourites, then bookmarks, then library records. Each
        // callback runs on Main and starts the next load on a new IO coroutine, and the final
        // callback discards its result.
        GlobalScope.launch(Dispatchers.IO) {
            getFavorites {
                getBookmarks {
                    getLibraryRecords {
                    }
                }
            }
        }
    }


    //Favorites
    fun getFavorites(function: ((List<IssueFavorite>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            val favorites = local.getFavorites()
            // An empty local list counts as missing, so an account with no favourites hits the
            // remote every time it is online. Offline, the empty list is returned as it is.
            if (favorites.isNotEmpty() && Versions.Local.Account.Fav.safe || !ConnectionManager.isConnectedToInternet()) {
                function?.let { launch(Dispatchers.Main) { it.invoke(favorites) } }
            } else {
                val result = remote.getFavoriteIssues().data
                if (result != null) {
                    val newFavorites = Mappers.getMapper(AccountMapper::class.java).favorites(result)
                    local.updateFavorites(newFavorites)
                    Versions.Local.Account.Fav.update()
                    function?.let { launch(Dispatchers.Main) { it.invoke(newFavorites) } }
                } else {
                    // A failed fetch returns an empty list, which a caller cannot tell apart from
                    // having no favourites.
                    function?.let { launch(Dispatchers.Main) { it.invoke(listOf()) } }
                }
            }
        }
    }


    //Downloads
    fun getLibraryRecords(function: ((List<IssueLibraryStatus>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            val records = local.getLibraryRecords()
            // Same rule as favourites, using the Downloads entry: non-empty and safe, or offline.
            if (records.isNotEmpty() && Versions.Local.Account.Downloads.safe || !ConnectionManager.isConnectedToInternet()) {
                function?.let { launch(Dispatchers.Main) { it.invoke(records) } }
            } else {
                val result = remote.getLibraryRecords().data
                if (result != null) {
                    val newRecords = Mappers.getMapper(AccountMapper::class.java).downloads(result)
                    local.updateLibraryRecords(newRecords)
                    Versions.Local.Account.Downloads.update()
                    function?.let { launch(Dispatchers.Main) { it.invoke(newRecords) } }
                } else {
                    function?.let { launch(Dispatchers.Main) { it.invoke(listOf()) } }
                }
            }
        }
    }

    /**
     * additionId defaults to null for callers deleting a record of the issue itself. The local
     * record is deleted only after the remote reports SUCCESS.
     */
    fun deleteLibraryRecord(issueId: String, additionId: String? = null, completion: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = remote.deleteLibraryRecord(issueId, additionId)
            if (result.status == Status.SUCCESS) {
                local.deleteLibraryRecord(issueId, additionId)
                Versions.Local.Account.Downloads.increase()
                completion?.let { launch(Dispatchers.Main) { it.invoke(true) } }
            } else {
                completion?.let { launch(Dispatchers.Main) { it.invoke(false) } }
            }
        }
    }

    /**
     * Writes only to the local store. It touches neither the remote nor the Downloads version
     * entry.
     */
    fun addLibraryRecord(record: IssueLibraryStatus) {
        GlobalScope.launch(Dispatchers.IO) {
            local.addLibraryRecord(record)
        }
    }


    //Bookmarks
    fun createIssueBookmark(request: CreateBookmarkRequest, function: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            // Offline handling matches favIssue: a snackbar, an early return and no callback.
            if (!ConnectionManager.isConnectedToInternet()) SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!").also { return@launch }
            val result = remote.createBookmark(request).data
            if (result != null) {
                val bookmark = Mappers.getMapper(AccountMapper::class.java).bookmark(result)
                local.createBookmark(bookmark)
                Versions.Local.Account.Bookmark.increase()
                function?.let { launch(Dispatchers.Main) { it.invoke(true) } }
            } else {
                function?.let { launch(Dispatchers.Main) { it.invoke(false) } }
            }
        }
    }

    /**
     * Differs from createIssueBookmark only in the request type and remote call. Both store
     * through local.createBookmark and bump the Bookmark entry.
     */
    fun createAdditionBookmark(request: CreateAdditionBookmarkRequest, function: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            if (!ConnectionManager.isConnectedToInternet()) SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!").also { return@launch }
            val result = remote.createAdditionBookmark(request).data
            if (result != null) {
                val bookmark = Mappers.getMapper(AccountMapper::class.java).bookmark(result)
                local.createBookmark(bookmark)
                Versions.Local.Account.Bookmark.increase()
                function?.let { launch(Dispatchers.Main) { it.invoke(true) } }
            } else {
                function?.let { launch(Dispatchers.Main) { it.invoke(false) } }
            }
        }
    }

    /**
     * Nothing is stored locally and no version entry changes. Only the server's answer is relayed.
     */
    fun joinLottery(request: JoinLotteryRequest, function: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            if (!ConnectionManager.isConnectedToInternet()) SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!").also { return@launch }
            val result = remote.joinLottery(request).data
            // Safe-call comparison: null data, a null result field or false all give false, so
            // only an explicit true reports success.
            if (result?.result == true) {
                function?.let { launch(Dispatchers.Main) { it.invoke(true) } }
            } else {
                function?.let { launch(Dispatchers.Main) { it.invoke(false) } }
            }
        }
    }

    /**
     * index picks the bookmark within the readable named by issueId and additionId. The same
     * triple is used for the remote delete, the local delete and isBookmarked.
     */
    fun removeBookmark(issueId: String, additionId: String?, index: Int, completion: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = remote.removeBookmark(issueId, additionId, index)
            if (result.status == Status.SUCCESS) {
                local.deleteBookmark(issueId, additionId, index)
                Versions.Local.Account.Bookmark.increase()
                completion?.let { launch(Dispatchers.Main) { it.invoke(true) } }
            } else {
                completion?.let { launch(Dispatchers.Main) { it.invoke(false) } }
            }
        }
    }

    fun getBookmarks(function: ((List<Bookmark>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            val bookmarks = local.getBookmarks()
            // Same cache rule as favourites, using the Bookmark entry. fetchBookmarks and
            // getUserInfo both rely on this path.
            if (bookmarks.isNotEmpty() && Versions.Local.Account.Bookmark.safe || !ConnectionManager.isConnectedToInternet()) {
                function?.let { launch(Dispatchers.Main) { it.invoke(bookmarks) } }
            } else {
                val result = remote.getBookmarks().data
                if (result != null) {
                    val newBookmarks = Mappers.getMapper(AccountMapper::class.java).bookmarks(result)
                    local.updateBookmarks(newBookmarks)
                    Versions.Local.Account.Bookmark.update()
                    function?.let { launch(Dispatchers.Main) { it.invoke(newBookmarks) } }
                } else {
                    function?.let { launch(Dispatchers.Main) { it.invoke(listOf()) } }
                }
            }
        }
    }

    fun getReadableBookmarks(issueId: String, additionId: String?, function: ((List<Bookmark>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            // Unlike the other reads, a safe entry alone is enough here. An empty local result is
            // returned without a fetch.
            if (Versions.Local.Account.Bookmark.safe || !ConnectionManager.isConnectedToInternet()) {
                val newBookmarks = local.getReadableBookmarks(issueId, additionId)
                function?.let { launch(Dispatchers.Main) { it.invoke(newBookmarks) } }
            } else {
                // The remote call returns all bookmarks, not just this readable's. The whole set
                // replaces the local store before it is filtered.
                val result = remote.getBookmarks().data
                if (result != null) {
                    val newBookmarks = Mappers.getMapper(AccountMapper::class.java).bookmarks(result)
                    local.updateBookmarks(newBookmarks)
                    Versions.Local.Account.Bookmark.update()
                    // Only the bookmarks of the requested readable are handed back
                    function?.let { launch(Dispatchers.Main) { it.invoke(local.getReadableBookmarks(issueId, additionId)) } }
                } else {
                    // A failed fetch returns an empty list for this readable.
                    function?.let { launch(Dispatchers.Main) { it.invoke(listOf()) } }
                }
            }
        }
    }

    fun isBookmarked(issueId: String, additionId: String?, index: Int): Boolean {
        return local.isBookmarked(issueId, additionId, index)
    }


    //Interests
    fun getInterestCodes(): List<String> {
        // Synchronous. If the local list is empty or not safe and there is a connection, a fetch
        // is launched, but this method does not wait for it.
        if (local.getInterestCategories().isEmpty() || !Versions.Local.Account.Interests.safe) {
            if (ConnectionManager.isConnectedToInternet()) {
                GlobalScope.launch(Dispatchers.IO) {
                    val result = remote.getInterests().data
                    if (result != null) {
                        val interests = Mappers.getMapper(AccountMapper::class.java).interests(result)
                        local.updateInterestCategories(interests)
                        Versions.Local.Account.Interests.update()
                    }
                }
            }
        }
        // Read straight after the launch, so it normally still holds the old categories. Codes
        // fetched by the launched coroutine show up only on a later call.
        val theInterests = local.getInterestCategories()
        return theInterests.map { it.categoryId }
    }

    /**
     * Callback form of the interest read, with the same empty-or-not-safe rule as favourites.
     */
    fun getInterests(function: ((List<InterestCategory>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            val interests = local.getInterestCategories()
            if (interests.isNotEmpty() && Versions.Local.Account.Interests.safe || !ConnectionManager.isConnectedToInternet()) {
                function?.let { launch(Dispatchers.Main) { it.invoke(interests) } }
            } else {
                val result = remote.getInterests().data
                if (result != null) {
                    val newInterests = Mappers.getMapper(AccountMapper::class.java).interests(result)
                    local.updateInterestCategories(newInterests)
                    Versions.Local.Account.Interests.update()
                    function?.let { launch(Dispatchers.Main) { it.invoke(newInterests) } }
                } else {
                    function?.let { launch(Dispatchers.Main) { it.invoke(listOf()) } }
                }
            }
        }
    }

    /**
     * Offline, a snackbar is shown and the method returns without a callback.
     */
    fun setInterests(request: SetInterestsRequest, function: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            if (!ConnectionManager.isConnectedToInternet()) SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!").also { return@launch }
            val result = remote.setInterests(request)
            if (result.status == Status.SUCCESS) {
                // The local store is filled from the request's own entity, not from a server
                // response, and the Interests version entry is left as it was.
                local.updateInterestCategories(request.getEntity())
                function?.let { launch(Dispatchers.Main) { it.invoke(true) } }
            } else {
                function?.let { launch(Dispatchers.Main) { it.invoke(false) } }
            }
        }
    }


    //Screenshots
    fun createScreenshot(screenshot: Screenshot) {
        // Runs on the caller's thread with no coroutine, unlike getScreenshots with a callback.
        local.createScreenshot(screenshot)
    }

    fun deleteScreenshot(id: String) {
        // Also synchronous on the caller's thread, keyed by the screenshot id.
        local.deleteScreenshot(id)
    }

    /**
     * Screenshots live only in the local store, so there is no version check and no remote call.
     */
    fun getScreenshots(function: ((List<Screenshot>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            val screenshots = local.getScreenshots()
            function?.let { launch(Dispatchers.Main) { it.invoke(screenshots) } }
        }
    }

    /**
     * Reports whether the remote status was SUCCESS. No local data is cleared here.
     */
    fun deleteAccount(userId: String, function: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            val status = remote.deleteAccount(userId).status
            function?.let { launch(Dispatchers.Main) { it.invoke(status == Status.SUCCESS) } }
        }
    }

}
