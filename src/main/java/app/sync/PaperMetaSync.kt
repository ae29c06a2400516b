/*
 * Keeps the cached paper metadata current. sync reuses a non-empty cache when
 * RepoVersionHelper.isAtLeast accepts the local and remote paper versions. Otherwise, when online,
 * it downloads the metadata, maps it, caches it and advances the stored local paper version. Only
 * that download path hands the mapped list to a non-null listener, on the main dispatcher of the
 * caller's scope; every other path launches an empty main job.
 */
package app.sync
import com.zenmefen.edergi.data.repository.ContentRepository

import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.entity.repo.RepoVersions
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.managers.ConnectionManager
import app.di.ServiceFinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A null listener means fetched metadata is only cached.
 */
class PaperMetaSync(private val repository: ContentRepository, private val listener: ((List<PaperMeta>) -> Unit)?) {


    suspend fun sync(owner: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        val cachedPapersMeta = repository.localDataSource.getPapersMeta()

        // This branch makes no network call.
        if (cachedPapersMeta.isNotEmpty() && RepoVersionHelper.isAtLeast(
                RepositoryPrefsService.localResourceVersions.data?.paperVersion ,
                RepositoryPrefsService.remoteResourceVersions.data?.paperVersion)) {
            owner.launch(Dispatchers.Main) { }
        } else if (ConnectionManager.isConnectedToInternet()) {
            val paperMetaServiceData = repository.remoteDataSource.getPapersMeta()
            val paperMetaData = paperMetaServiceData.data
            // Null remote data returns early, leaving cache and versions untouched.
            if (paperMetaData == null) {
                owner.launch(Dispatchers.Main) { }
                return
            }else {
                val contentMapper: ContentMapper = ServiceFinder.createInstance<ContentMapper>(ContentMapper::class.java)
                val paperMetaList: List<PaperMeta> = contentMapper.papersMeta(paperMetaData)

                repository.localDataSource.setPapersMeta(paperMetaList)

                // Missing versions count as 0, so remote 5 with no local record stores 5, while
                // equal versions store nothing.
                val remoteV = RepositoryPrefsService.remoteResourceVersions.data?.paperVersion ?: 0
                val localV = RepositoryPrefsService.localResourceVersions.data?.paperVersion ?: 0

                // Store the newer remote paper version as the local one
                if(remoteV > localV) {
                    // Fields other than paperVersion in the loaded record are saved back
                    // unchanged.
                    val versions: RepoVersions = RepoVersionHelper.ResourceVersionStore.loadResourceVersions()
                    versions.paperVersion = remoteV
                    RepoVersionHelper.ResourceVersionStore.saveResourceVersions( versions)
                }
                if (listener != null) {
                    owner.launch(Dispatchers.Main) { listener.invoke(paperMetaList) }
                } else {
                    owner.launch(Dispatchers.Main) { }
                }
            }
        } else {
            owner.launch(Dispatchers.Main) { }
        }

    }
}
