package com.zenmefen.edergi.data.service.local.content

import cache.CacheEntry
import cache.CacheManager2
import collection.CacheEntrySet
import kotlin.coroutines.Continuation

/**
 * Shared function object: kind 0 runs a transaction block of [ContentRoomService_Impl],
 * any other kind evicts entries from a cache until one should be kept.
 */
class CacheEvictor(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                return ContentRoomService_Impl.applyInTransaction(
                    target as ContentRoomService_Impl,
                    extra as List<Nothing>,
                    arg as Continuation<Any?>
                )
            }
            else -> {
                // Entries are removed in iteration order, so eviction only ever takes a run from
                // the start of the set.
                val iterator = (target as CacheEntrySet).iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as CacheEntry
                    val manager = extra as CacheManager2
                    // Stop at the first entry that should not be evicted
                    if (!manager._shouldEvict(entry)) {
                        break
                    }
                    // The entry is dropped from the manager's store before it leaves the set, so
                    // the two stay in step.
                    manager.store.items.remove(entry.key)
                    iterator.remove()
                    entry.valueRef.get()
                }
                return Unit
            }
        }
    }
}
