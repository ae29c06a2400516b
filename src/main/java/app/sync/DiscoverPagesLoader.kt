/*
 * Loads the discover pages from the cache first. The local store answers when it already holds
 * pages or when there is no connection. Otherwise the remote page is fetched, mapped, written back
 * to the local store and passed on. Each result reaches the callback in a coroutine launched on
 * the main dispatcher of the given scope.
 */
package app.sync
import com.zenmefen.edergi.data.repository.ContentRepository

import app.di.ServiceFinder
import app.ui.cards.PagesCallback
import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.managers.ConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiscoverPagesLoader(
    private val repository: ContentRepository, private val callback: PagesCallback
) {
    suspend fun load(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        val pages = repository.localDataSource.getDiscoverPages()
        // Cached pages are used when offline or when the cache is not empty
        if (ConnectionManager.isConnectedToInternet().not().or(pages.isNotEmpty())) {
            // Being offline with an empty cache also lands here, so the callback gets an empty
            // list rather than null.
            scope.launch(context = Dispatchers.Main) { callback.invoke(pages) }
        } else {
            val result = repository.remoteDataSource.getDiscoverPage()
            // A response without data skips mapping and caching, and the callback receives null.
            result.data?.let {
                val discoverPages = ServiceFinder.get(ContentMapper::class.java).discoverPage(it)
                repository.localDataSource.setDiscoverPages(discoverPages)
                callback?.let { call -> scope.launch(context = Dispatchers.Main) { call(discoverPages) } }
            } ?: scope.launch(context = Dispatchers.Main) { callback.invoke(null) }
        }
    }
}
