/*
 * Refreshes the user's bookmarks from the remote source when the stored local and remote bookmark
 * versions differ and the device is online, and otherwise serves the local copy. The result always
 * reaches the callback on the main dispatcher, and a failed remote fetch delivers null. sync is a
 * member extension, so callers need both a BookmarkSync and a CoroutineScope in context, and its
 * launches belong to that scope.
 */
package app.sync
import com.zenmefen.edergi.data.repository.AccountRepository

import app.di.ServiceFinder
import app.results.ResultCallback
import com.zenmefen.edergi.data.mapper.AccountMapper
import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.managers.ConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * userId and sessionKey are used only to read the readable bookmarks back from the local source.
 */
class BookmarkSync(
    private val repository: AccountRepository,
    private val userId: String,
    private val sessionKey: String,
    private val callback: ResultCallback<List<Bookmark>>
) {

    suspend fun CoroutineScope.sync() {

        val local = repository.localSource
        val remote = repository.remoteSource

        ConnectionManager.fireConnectionEvent()

        val localV = RepositoryPrefsService.localAccountVersions.data?.bookmarkVersion
        val remoteV = RepositoryPrefsService.remoteAccountVersions.data?.bookmarkVersion

        // Two null versions count as equal, so with no recorded versions the local path is taken;
        // offline, a version mismatch is also served locally.
        if (localV != remoteV && ConnectionManager.isConnectedToInternet()) {

            val result = remote.getBookmarks()
            val data = result.data

            // Null data means the fetch failed: the caller then gets null and the local store is
            // left unchanged.
            if (data != null) {
                local.updateBookmarks(ServiceFinder.getService(AccountMapper::class.java).bookmarks(data))

                // Store the remote bookmark version locally once it is ahead
                val remoteVersion = RepositoryPrefsService.remoteAccountVersions.data?.bookmarkVersion
                val localVersion = RepositoryPrefsService.localAccountVersions.data?.bookmarkVersion
                // Null versions count as 0, so remote 5 with no local record saves 5, while a null
                // remote version never overwrites anything.
                if ((remoteVersion ?: 0) > (localVersion ?: 0)) {
                    val versions = AccountVersionStore.getAccountVersions()
                    versions.bookmarkVersion = remoteVersion ?: 0
                    AccountVersionStore.saveAccountVersions(versions)
                }

                launch(Dispatchers.Main) {
                    // Here the readable list is built inside the Main block, whereas the local
                    // path below reads it before launching.
                    callback(local.getReadableBookmarks(userId, sessionKey))
                }
            }
            else {
                launch(Dispatchers.Main) {
                    callback(null)
                }
            }
        }

        else {
            val readable = local.getReadableBookmarks(userId, sessionKey)

            launch(Dispatchers.Main) {
                callback(readable)
            }
        }
    }
}
