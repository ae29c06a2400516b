/*
 * Keeps an in-memory cache of paper metadata keyed by id, held by one shared instance that
 * initialize creates. getPaperMeta returns a cache hit directly. On a miss it reloads all local
 * paper meta from the content repository, refills the cache and searches the fresh list. Before
 * initialize runs, shared is null, so lookups always fall through to the repository.
 */
package com.zenmefen.edergi.managers

import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.di.RepositoryModule
import io.github.reactivecircus.cache4k.Cache

class CacheManager {

    var paperMetaCache: Cache<String, PaperMeta> = Cache.Builder<String, PaperMeta>().build()

    companion object {

        private var shared: CacheManager? = null

        // Clearing the cache before refilling drops entries for papers no longer in the local
        // list. A null list leaves the cache as it was.
        private fun store(paperMeta: List<PaperMeta>?) {
            if (paperMeta != null) {
                shared?.paperMetaCache?.invalidateAll()

                for (each in paperMeta) {
                    // With duplicate ids, the later element overwrites the earlier one.
                    shared?.paperMetaCache?.put(each.id, each)
                }
            }
        }

        fun initialize() {
            CacheManager().also { shared = it }
        }

        // A null id returns null without touching the cache or the repository.
        fun getPaperMeta(id: String?): PaperMeta? {
            id?.let {
                shared?.paperMetaCache?.get(it)?.let {
                    return it
                }

                Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java).contentRepo.getLocalPapersMeta().let {
                    store(it)

                    // The search uses the freshly loaded list, not the cache, so it still finds
                    // the paper when shared is null.
                    return it.firstOrNull { element -> element.id == id }
                }
            }

            return null
        }
    }
}
