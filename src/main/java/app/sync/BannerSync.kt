package app.sync
import com.zenmefen.edergi.data.repository.ContentRepository

import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.managers.ConnectionManager
import app.ui.viewmodel.HomeObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.mapstruct.factory.Mappers

/**
 * Loads banners from the local cache, or from the API when the cache is empty or its banner
 * version differs from the remote one and the device is online, and delivers them on the main
 * thread through [scope]. Delivers null if the API returns no data.
 */
public suspend fun ContentRepository.syncBanners(scope: CoroutineScope, onResult: HomeObserver) {
    ConnectionManager.fireConnectionEvent()

    val localBanners = localDataSource.getBanners()
    // Any version difference, higher or lower, or an empty cache triggers a fetch.
    val shouldUpdate = localBanners.isEmpty() ||
            !RepoVersionUtils.isSameVersion(
                RepositoryPrefsService.localResourceVersions.data?.bannerVersion,
                RepositoryPrefsService.remoteResourceVersions.data?.bannerVersion
            )

    if (shouldUpdate && ConnectionManager.isConnectedToInternet()) {
        val remoteBanners = remoteDataSource.getBanners()
        val data = remoteBanners.data
        // No data leaves the cached banners and stored version unchanged.
        if (data == null) {
            scope.launch(Dispatchers.Main) { onResult.invoke(null) }
            return
        }
        val mapped = Mappers.getMapper(ContentMapper::class.java).banners(data)
        localDataSource.setBanners(mapped)
        // A missing version counts as 0. For example, remote 4 and local 2 stores 4, but a lower
        // remote version is never written back.
        val remoteV = RepositoryPrefsService.remoteResourceVersions.data?.bannerVersion ?: 0
        val localV = RepositoryPrefsService.localResourceVersions.data?.bannerVersion ?: 0
        if (remoteV > localV) {
            val versions = RepoVersionUtils.LocalVersions.load()
            versions.bannerVersion = remoteV
            RepoVersionUtils.LocalVersions.save(versions)
        }
        scope.launch(Dispatchers.Main) { onResult.invoke(mapped) }
    } else {
        // Offline with an empty cache delivers an empty list, not null.
        scope.launch(Dispatchers.Main) { onResult.invoke(localBanners) }
    }
}
