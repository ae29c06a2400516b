package app.cache

import java.lang.ref.Reference

/** One cached value: its key and the reference that holds the value. */
class CacheEntry<V>(val key: Any?, val valueHolder: Reference<V>)

/**
 * An in-memory cache: its entries by key, an optional index over them and the order they were
 * last used in. Evicting an entry removes it from all three.
 */
class EntryCache {
    val cacheMap = EntryMap()
    var index: MutableSet<CacheEntry<*>>? = null
    val usageOrder = LinkedHashSet<CacheEntry<*>>()

    /** The entries by key. */
    class EntryMap {
        val map = HashMap<Any?, CacheEntry<*>>()
    }
}
