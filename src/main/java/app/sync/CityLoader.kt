/*
 * Supplies the city list, preferring the local cache and refreshing it from the remote source only
 * when needed. The cache is returned when it is non-empty and the local and remote location
 * versions are equal, or whenever the device is offline. Otherwise it fetches cities, maps them
 * with ResourceMapper, stores them locally, raises the stored location version, and delivers the
 * mapped rows. A null result means the remote response carried no data.
 */
package app.sync
import com.zenmefen.edergi.data.repository.ResourceRepository

import com.zenmefen.edergi.data.mapper.ResourceMapper
import com.zenmefen.edergi.data.model.entity.resource.City
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.managers.ConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.mapstruct.factory.Mappers

internal class CityLoader(
    private val sources: ResourceRepository,
    private val onResult: (List<City>?) -> Unit
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) = scope.applyLoad()

    private suspend fun CoroutineScope.applyLoad() {
        ConnectionManager.fireConnectionEvent()
        val local = sources.localDataSource
        val cached = local.getCities()

        if (cached.isNotEmpty()) {
            val localVersion = RepositoryPrefsService.localResourceVersions.data?.locationVersion
            val remoteVersion = RepositoryPrefsService.remoteResourceVersions.data?.locationVersion
            // Two null versions also count as equal and return the cache. Local 3 against remote 4
            // skips this branch and falls through to a refresh.
            if (localVersion == remoteVersion) {
                launch(Dispatchers.Main) { onResult(cached) }
                return
            }
        }

        // When offline, the cache is returned even if it is stale or empty.
        if (!ConnectionManager.isConnectedToInternet) {
            launch(Dispatchers.Main) { onResult(cached) }
            return
        }

        val remote = sources.remoteDataSource
        val response = remote.getCities()
        // Missing remote data reports null and leaves the local rows untouched.
        val cloud = response.data ?: run {
            launch(Dispatchers.Main) { onResult(null) }
            return
        }

        val mapper = Mappers.getMapper(ResourceMapper::class.java)
        val rows = mapper.cities(cloud)
        local.updateCities(rows)

        val cb = onResult
        // Store the newer remote location version once the local copy is refreshed
        val remoteVersion = RepositoryPrefsService.remoteResourceVersions.data?.locationVersion
        // Null versions count as 0. With remote 5 and stored 3, 5 is saved. A null remote becomes
        // 0, which is never greater than the stored value, so nothing is written.
        val storedVersion = RepositoryPrefsService.localResourceVersions.data?.locationVersion ?: 0
        if ((remoteVersion ?: 0) > storedVersion) {
            val versions = ResourceVersionStore.load()
            versions.locationVersion = remoteVersion ?: 0
            ResourceVersionStore.save(versions)
        }
        // The callback receives the freshly mapped rows rather than a re-read of the local store.
        if (cb != null) launch(Dispatchers.Main) { cb(rows) }
        else launch(Dispatchers.Main) { onResult(null) }
    }
}
