/*
 * Keeps local copies of the remote configuration and document list, and decides on each call
 * whether the cached copy can be used. Each fetch fires a connection event and compares the stored
 * local and remote version numbers. Fresh data is mapped, written to the local source, and its
 * version is saved as the local one when it is higher. Configuration comes back at once from the
 * cache, while documents arrive later through a callback on the main dispatcher.
 */
package app.sync

import com.zenmefen.edergi.data.datasource.local.ResourceLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.ResourceRemoteDataSource
import com.zenmefen.edergi.data.mapper.ResourceMapper
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.data.model.entity.resource.RemoteConfiguration
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.managers.ConnectionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.mapstruct.factory.Mappers

class ResourceRepository(
    val remoteSource: ResourceRemoteDataSource,
    val localSource: ResourceLocalDataSource
) {

    /**
     * Returns whatever was cached at call time, which may be null. The refresh launched below is
     * not awaited, so its result only reaches callers on a later call.
     */
    fun fetchConfiguration(): RemoteConfiguration? {
        ConnectionManager.fireConnectionEvent()
        val localConfiguration = localSource.getConfiguration()

        if (localConfiguration != null) {
            val isUpToDate = RepoVersionUtils.isSameVersion(
                RepositoryPrefsService.localResourceVersions.data?.configurationVersion,
                RepositoryPrefsService.remoteResourceVersions.data?.configurationVersion
            )

            // The network is skipped only when the cache matches the remote version and there is
            // no connection. In every other case a refresh starts, even if the cache is current.
            if (isUpToDate && !ConnectionManager.isConnectedToInternet()) {
                return localConfiguration
            }
        }

        GlobalScope.launch(Dispatchers.IO) {
            val response = remoteSource.getConfigurations()
            val data = response.data

            if (data != null) {
                val mapped = Mappers.getMapper(ResourceMapper::class.java).configuration(data)
                localSource.setConfiguration(mapped)

                // Missing versions count as 0. With remote 5 and local 3, the value 5 is saved; a
                // missing remote version never overwrites anything.
                val remoteVersion = RepositoryPrefsService.remoteResourceVersions.data?.configurationVersion ?: 0
                val localVersion = RepositoryPrefsService.localResourceVersions.data?.configurationVersion ?: 0

                // Store the newer remote version as the local one
                if (remoteVersion > localVersion) {
                    val versions = RepoVersionUtils.LocalVersionStore.load()
                    versions.configurationVersion = remoteVersion
                    RepoVersionUtils.LocalVersionStore.save(versions)
                }
            }
        }

        return localConfiguration
    }

    fun fetchDocuments(callback: (List<Document>?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            val localDocuments = localSource.getDocuments()

            // An empty cache never counts as current, so when online it forces a download.
            val isUpToDate = localDocuments.isNotEmpty() &&
                RepoVersionUtils.isSameVersion(
                    RepositoryPrefsService.localResourceVersions.data?.documentVersion,
                    RepositoryPrefsService.remoteResourceVersions.data?.documentVersion
                )

            // When offline, the cache is delivered even if it is stale or empty.
            if (isUpToDate || !ConnectionManager.isConnectedToInternet()) {
                launch(Dispatchers.Main) {
                    callback(localDocuments)
                }
                return@launch
            }

            val response = remoteSource.getDocuments()
            val remoteDocuments = response.data

            // If the response has no data, the callback gets null and the cache is left unchanged.
            if (remoteDocuments == null) {
                launch(Dispatchers.Main) { callback(null) }
                return@launch
            }

            val mapped = Mappers.getMapper(ResourceMapper::class.java).documents(remoteDocuments)
            localSource.updateDocuments(mapped)

            val remoteVersion = RepositoryPrefsService.remoteResourceVersions.data?.documentVersion ?: 0
            val localVersion = RepositoryPrefsService.localResourceVersions.data?.documentVersion ?: 0

            // Store the newer remote version as the local one
            if (remoteVersion > localVersion) {
                val versions = RepoVersionUtils.LocalVersionStore.load()
                versions.documentVersion = remoteVersion
                RepoVersionUtils.LocalVersionStore.save(versions)
            }

            // Callers get the freshly mapped list, not a reread of the local source.
            launch(Dispatchers.Main) {
                callback(mapped)
            }
        }
    }
}
