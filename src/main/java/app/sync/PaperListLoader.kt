/*
 * Assembles the paper list one category at a time, taking each category's papers either from the
 * remote source or from the local store. It then saves the merged list and delivers it, sorted by
 * latestIssueDate, on the main dispatcher. The class is itself a suspend (CoroutineScope) -> Unit,
 * so an instance can be called like a suspend function, and invoke just runs load. Papers are
 * gathered into a set, so equal papers from several categories appear once.
 */
package app.sync
import kotlin.coroutines.Continuation
import com.zenmefen.edergi.data.repository.ContentRepository

import app.di.ServiceFinder
import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.managers.ConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaperListLoader(
    private val repository: ContentRepository,
    private val callback: (List<Paper>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    constructor(repository: ContentRepository, callback: (List<Paper>) -> Unit, continuation: Continuation<*>?) : this(repository, callback)

    override suspend fun invoke(p1: CoroutineScope) = load(p1)

    suspend fun load(scope: CoroutineScope) {
        val result = mutableSetOf<Paper>()
        result.clear()
        val categories = repository.localDataSource.getCategories()
        categories.forEach { category ->
            // Once papers have been collected, up-to-date categories are read from the local store
            val isUpToDate = result.isNotEmpty() &&
                ResourceVersionStore.CategoryVersionStore.isCategoryUpToDate(category.categoryCode.orEmpty())
            // Because result starts empty, the first category goes to the network whenever the
            // device is online. For example, with categories A and B both up to date and online, A
            // is fetched remotely and B is read locally; offline, both are read locally.
            if (!isUpToDate && ConnectionManager.isConnectedToInternet()) {
                val response = repository.remoteDataSource.getPapers(categoryId = category.categoryCode)
                val rawData = response.data
                if (rawData != null) {
                    val papers = ServiceFinder.createInstance(ContentMapper::class.java).papers(rawData)
                    result.addAll(papers)
                    // The version is saved only when data arrived, so a null payload adds nothing
                    // for this category and does not record a new version.
                    ResourceVersionStore.CategoryVersionStore.saveCategoryVersion(category.categoryCode.orEmpty())
                }
            } else {
                result.addAll(repository.localDataSource.getCategoryPapers(category.categoryCode.orEmpty()))
            }
        }

        val applicationPapers = result.toList()
        repository.localDataSource.setMagazines(applicationPapers)

        scope.launch(Dispatchers.Main) {
            val sortedPapers = result.sortedBy { it.latestIssueDate }
            callback(sortedPapers)
        }
    }
}
