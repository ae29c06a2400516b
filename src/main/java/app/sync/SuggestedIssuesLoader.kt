/*
 * Supplies suggested issues from the cache first. Stored SuggestedIssue records are copied field
 * by field into Issue objects and delivered, and only an empty store triggers a remote fetch.
 * Fetched data is mapped to issues by ContentMapper and copied into SuggestedIssue records for the
 * local store, and the mapped issues go to the callback. Deliveries happen in coroutines launched
 * on the main dispatcher of the caller's scope.
 */
package app.sync
import com.zenmefen.edergi.data.repository.ContentRepository

import app.content.ui.IssueActionHandler
import app.di.ServiceFinder
import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.SuggestedIssue
import com.zenmefen.edergi.managers.ConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SuggestedIssuesLoader(
    private val repository: ContentRepository, private val callback: IssueActionHandler
) {
    suspend fun load(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        // The connection state is never read here; only whether this local list is empty decides
        // the branch.
        val suggestedIssuesForUser = repository.localDataSource.getSuggestedIssuesForUser()
        when (suggestedIssuesForUser.isEmpty()) {
            false -> {
                val sug = ArrayList<Issue>()
                // Each cached entry is rebuilt as an Issue from the same nine fields, in the same
                // order as the SuggestedIssue copy below.
                suggestedIssuesForUser.forEach { issue ->
                    val r = Issue(
                        issue.id,
                        issue.paperId,
                        issue.date,
                        issue.description,
                        issue.size,
                        issue.pageCount,
                        issue.free,
                        issue.paper,
                        issue.additions
                    )
                    sug.add(r)
                }
                scope.launch(context = Dispatchers.Main) { callback.invoke(sug) }
            }
            true -> {
                val result = repository.remoteDataSource.getSuggestedIssuesForUser()
                result.data?.let {
                    val issues = ServiceFinder.get(ContentMapper::class.java).issues(it)
                    // If mapping yields no issues, nothing is stored and the callback is not
                    // invoked at all, whereas missing data sends null.
                    if (issues.isNotEmpty()) {

                        val suggestions =
                            ArrayList<SuggestedIssue>()

                        issues.forEach { i ->
                            suggestions.add(
                                SuggestedIssue(
                                    i.id,
                                    i.paperId,
                                    i.date,
                                    i.description,
                                    i.size,
                                    i.pageCount,
                                    i.free,
                                    i.paper,
                                    i.additions
                                )
                            )
                        }

                        // Storing these records makes the next load take the cached branch instead
                        // of fetching again.
                        repository.localDataSource.setSuggestedIssuesForUser(suggestions)
                        callback?.let { cb ->
                            scope.launch(context = Dispatchers.Main) { cb.invoke(issues) }
                        }
                    }
                } ?: scope.launch(context = Dispatchers.Main) { callback.invoke(null) }
            }
        }
    }
}
