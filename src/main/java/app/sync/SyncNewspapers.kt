/*
 * Delivers the newspaper list to the callback, choosing between the local store and a remote
 * fetch. The cache is served when it has more than two entries and RepoVersionHelper.isAtLeast
 * passes for the local and remote newspaper versions, or whenever the device is offline, even if
 * it is empty. A mapped remote result is written locally and the stored version is advanced. Every
 * outcome is posted on the main dispatcher.
 */
package app.sync
import com.zenmefen.edergi.data.repository.ContentRepository

import app.callbacks.PaperListCallback
import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.managers.ConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.ServiceFinder

/**
 * Serves the cached newspapers when they are current or when there is no connection,
 * otherwise refreshes them from the remote source. The result is reported on the main thread.
 */
object SyncNewspapers {

    suspend fun execute(
        scope: CoroutineScope,
        repository: ContentRepository,
        onDone: PaperListCallback,
    ) {
        ConnectionManager.fireConnectionEvent()
        val cached = repository.localDataSource.getNewspapers()

        // Two or fewer cached items force a remote fetch when online: size 2 with matching
        // versions still goes remote.
        val shouldUseCache =
            cached.size > 2 &&
                RepoVersionHelper.isAtLeast(
                    RepositoryPrefsService.localResourceVersions.data?.newspaperVersion,
                    RepositoryPrefsService.remoteResourceVersions.data?.newspaperVersion,
                )

        if (shouldUseCache || !ConnectionManager.isConnectedToInternet()) {
            scope.launch(Dispatchers.Main) {
                onDone(cached)
            }
            return
        }

        val remote = repository.remoteDataSource.getPapers(PaperType.Newspaper.value)
        val mapped = remote.data?.let {
            ServiceFinder.resolve(ContentMapper::class.java).papers(it)
        }
        if (mapped != null) {
            repository.localDataSource.setNewspapers(mapped)
            val remoteVer = RepositoryPrefsService.remoteResourceVersions.data?.newspaperVersion
            val localVer = RepositoryPrefsService.localResourceVersions.data?.newspaperVersion
            // Missing versions count as 0: remote 5 with local null saves 5, while a null remote
            // version never advances the local one.
            if ((remoteVer ?: 0) > (localVer ?: 0)) {
                val versions = RepoVersionHelper.LocalVersions.load()
                versions.newspaperVersion = remoteVer ?: 0
                RepoVersionHelper.LocalVersions.save(versions)
            }
            scope.launch(Dispatchers.Main) {
                onDone(mapped)
            }
            return
        }

        // Reached when the remote response has no data; null is reported and the cached list stays
        // unchanged.
        scope.launch(Dispatchers.Main) {
            onDone(null)
        }
    }
}
