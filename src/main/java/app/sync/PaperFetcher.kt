/*
 * Loads the papers of one category and reports them through onResult on the main dispatcher. It
 * serves the local cache when possible and otherwise goes to the network. The class is itself a
 * suspend function of CoroutineScope, so an instance can be passed wherever such a block is
 * expected. After a successful network load, it inserts the papers and then saves the category
 * version, and that saved version lets later calls serve the cache.
 */
package app.sync
import kotlin.coroutines.Continuation
import com.zenmefen.edergi.data.repository.ContentRepository

import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.managers.ConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.ServiceFinder
import app.sync.ResourceVersionStore

class PaperFetcher(
    private val repository: ContentRepository,
    private val category: String,
    private val onResult: (List<Paper>?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    constructor(repository: ContentRepository, category: String, onResult: (List<Paper>?) -> Unit, continuation: Continuation<*>?) : this(repository, category, onResult)

    /**
     * Invoking the instance as a function runs the same path as calling fetch directly.
     */
    override suspend fun invoke(p1: CoroutineScope) = fetch(p1)

    suspend fun fetch(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        val cached = repository.localDataSource.getCategoryPapers(category)
        // Serve the cached papers when the category is up to date or there is no connection
        if (cached.isNotEmpty() && ResourceVersionStore.CategoryVersionStore.isCategoryUpToDate(category) || !ConnectionManager.isConnectedToInternet()) {
            scope.launch(Dispatchers.Main) {
                onResult(cached)
            }
            return
        }
        val result = repository.remoteDataSource.getPapers(categoryId = category)
        val data = result.data
        // Null data reports null without touching the cache or the saved version, so the next
        // online call tries the network again.
        if (data == null) {
            scope.launch(Dispatchers.Main) {
                onResult(null)
            }
            return
        }
        val papers = ServiceFinder.createInstance(ContentMapper::class.java).papers(data)
        repository.localDataSource.insertPapers(papers)
        // The version is saved only after insertPapers returns, so if the insert throws, the
        // category is not marked as up to date.
        ResourceVersionStore.CategoryVersionStore.saveCategoryVersion(category)
        scope.launch(Dispatchers.Main) {
            onResult(papers)
        }
    }
}
