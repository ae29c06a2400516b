/*
 * Pages through a known list of issue ids. issueIds holds the full ordered list, and loadNextPage
 * takes the next pageSize slice of it. The slice is requested on Dispatchers.IO through
 * IssuesByIdLoader, which reports to a StoryGroupDefaults callback given the slice's end index and
 * an id-to-position map. IssueOrderComparator uses such a map to sort fetched issues back into
 * request order. Observers read results through the issues LiveData.
 */
package app.content.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import app.sync.IssuesByIdLoader
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.request.content.GetIssuesByIdListRequest
import kotlin.comparisons.compareValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class IssueListViewModel constructor(
    accountRepo: AccountRepository,
    contentRepo: ContentRepository,
) : ViewModel() {
    val contentRepository: ContentRepository = contentRepo
    val accountRepository: AccountRepository = accountRepo
    /**
     * Handlers post to this with postValue, so it can be updated from the background load thread.
     */
    val issues = MutableLiveData<Resource<List<Issue>?>>()
    /**
     * Guards against a second page request while one is being set up or loaded.
     */
    var loadingPage: Boolean = false
    var hasMorePages: Boolean = false
    var issueIds: List<String> = emptyList()
    val pageSize: Int = 50
    /**
     * Zero-based; page 0 covers ids 0 to 49.
     */
    var pageIndex: Int = 0
    val loadedIssues = ArrayList<Issue>()

    fun loadNextPage() {
        if (loadingPage) return
        if (!hasMorePages) return
        if (issueIds.isEmpty()) return

        loadingPage = true
        // Example: pageIndex 2 and 120 ids give startIndex 100 and endIndex min(150, 120) = 120,
        // which is a 20-id page.
        val startIndex = pageIndex * pageSize
        val endIndex = minOf(startIndex + pageSize, issueIds.size)
        // An empty slice means pageIndex is already past the last id, so paging stops and the
        // guard is released.
        if (startIndex >= endIndex) {
            hasMorePages = false
            loadingPage = false
            return
        }
        val pageIds = issueIds.subList(startIndex, endIndex)
        // Remembers each id's position so the loaded issues can be put back in request order
        val idToOriginalIndex = pageIds.withIndex().associate { it.value to it.index }

        val request = GetIssuesByIdListRequest(pageIds)
        val callback = StoryGroupDefaults(
            owner = this@IssueListViewModel,
            endIndex = endIndex,
            idToOriginalIndex = idToOriginalIndex
        )
        // The loader receives the launched coroutine's scope and runs its work off the main
        // thread.
        GlobalScope.launch(Dispatchers.IO) {
            IssuesByIdLoader(
                repository = contentRepository,
                category = request,
                receiver = callback
            ).load(this)
        }
    }

    class IssueOrderComparator<T>(
        val idToOriginalIndex: LinkedHashMap<String, Int>
    ) : Comparator<Any> {
        override fun compare(first: Any, second: Any): Int {
            // Issues whose id is not in the map get Int.MAX_VALUE and sort after every mapped
            // issue. Elements that are not Issue fail at the cast.
            val firstOrder = idToOriginalIndex[(first as Issue).id] ?: Int.MAX_VALUE
            val secondOrder = idToOriginalIndex[(second as Issue).id] ?: Int.MAX_VALUE
            // Sorts ascending by position, so request order is restored.
            return compareValues(firstOrder, secondOrder)
        }
    }
}
