/*
 * Dispatches a callback argument by kind. Kind 0 passes each Document coded "A4" to a
 * DocumentHandler, and a null list returns null. Kind 1 forwards a category resource to an
 * ArticlesFragment. Kind 2 calls a function target with false when the argument is true. Other
 * kinds evict one entry from an EntryCache.
 */
package app.callbacks

import app.callbacks2.DocumentHandler
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment
import app.cache.CacheEntry
import app.cache.EntryCache

class CallbackDispatcher(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (arg as List<Document>?)?.let { list ->
            list.forEach { doc ->
                if (doc.code == "A4") (target as DocumentHandler)(doc)
            }
        }
        1 -> {
            (target as ArticlesFragment).updateCategory(arg as Resource<Category>)
            Unit
        }
        2 -> {
            if (arg as Boolean) (target as Function1<Any?, Any?>)(false)
            Unit
        }
        else -> {
            // Only the first entry is evicted: it is taken out of the key map, the optional index
            // and the usage order. An empty collection returns null instead of Unit.
            val entry = (arg as Collection<CacheEntry<Any?>>).firstOrNull()
            if (entry != null) {
                val cache = target as EntryCache
                cache.cacheMap.map.remove(entry.key)
                cache.index?.remove(entry)
                cache.usageOrder.remove(entry)
                entry.valueHolder.get()
                Unit
            } else null
        }
    }
}
