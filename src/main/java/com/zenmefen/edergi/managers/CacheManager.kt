package com.zenmefen.edergi.managers

import app.bundles.PlaybackStateBundleReader
import cache.CacheManager2
import cache.MetaCache
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.di.RepositoryModule
import kotlin.time.Duration
import kotlin.time.TimeSource

class CacheManager {

    /**
     * Holds only the last fetched metadata list, keyed by paper id.
     */
    var paperMetaCache: MetaCache<String, PaperMeta> =
        CacheManager2(Duration.INFINITE, Duration.INFINITE, -1L, TimeSource.Monotonic)

    companion object {

        private var shared: CacheManager? = null

        private fun store(paperMeta: List<PaperMeta>?) {
            if (paperMeta != null) {
                // A null list leaves the cache as is; otherwise it is cleared and refilled, so
                // entries missing from the new list are dropped.
                shared?.paperMetaCache?.clear()

                for (each in paperMeta) {
                    shared?.paperMetaCache?.put(each.id, each)
                }
            }
        }

        fun initialize() {
            // Until this runs, shared is null: lookups skip the cache and every call fetches
            // again.
            CacheManager().also { shared = it }
        }

        fun getPaperMeta(id: String?): PaperMeta? {
            id?.let {
                shared?.paperMetaCache?.get(it)?.let {
                    return it
                }

                // On a miss the whole list is fetched synchronously and replaces the cache; an id
                // not in it yields null.
                PlaybackStateBundleReader.resolveService(
                    Emag,
                    RepositoryModule.RepositoryModuleInterface::class.java
                ).contentRepo.source.getPapersMetaSync().let {
                    store(it)

                    return it.firstOrNull { element -> element.id == id }
                }
            }

            return null
        }
    }
}
