/*
 * Loads suggested issues for the user, serving the stored set when offline and otherwise fetching,
 * mapping and storing the remote set. The class is itself a suspend (CoroutineScope) -> Unit, so
 * an instance can be passed straight to launch, and invoke just runs sync in that scope.
 * Suggestions are stored as SuggestedIssue and handed out as Issue, copying the same nine fields
 * in each direction.
 */
package app.sync

import app.callbacks.SurveyOptionCallback
import app.di.ServiceFinder
import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.SuggestedIssue
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.managers.ConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SuggestedIssuesSync(
    private val repository: ContentRepository,
    private val callback: (Any?) -> Any?
) : suspend (CoroutineScope) -> Unit {

    /** The form a launch takes as its block; the continuation is not kept. */
    constructor(repository: ContentRepository, callback: (Any?) -> Any?, continuation: Any?) : this(repository, callback)

    override suspend fun invoke(scope: CoroutineScope) = scope.sync()

    suspend fun CoroutineScope.sync() {

        val local = repository.localSource
        val remote = repository.remoteSource

        ConnectionManager.fireConnectionEvent()

        // Offline: serve the stored suggestions if there are any
        if (!ConnectionManager.isConnectedToInternet()) {
            val localSet = local.getSuggestedIssuesForUser()

            // Offline with an empty store does not return here; control falls through to the
            // remote call anyway.
            if (localSet.isNotEmpty()) {

                val suggestedIssues = localSet.map {
                    Issue(it.id, it.paperId, it.date, it.description, it.size, it.pageCount, it.free, it.paper, it.additions)
                }
                launch(Dispatchers.Main) {
                    callback(suggestedIssues)
                }
                return
            }
        }

        val result = remote.getSuggestedIssuesForUser()
        val data = result.data

        // A failed fetch reports null to the callback and leaves the stored set as it was.
        if (data == null) {
            launch(Dispatchers.Main) {
                callback(null)
            }
            return
        }

        val entities = ServiceFinder.getService(ContentMapper::class.java).issues(data)

        // An empty remote list ends the call without invoking the callback and without replacing
        // the stored suggestions.
        if (entities.isEmpty()) {
            return
        }

        local.setSuggestedIssuesForUser(entities.map {
            SuggestedIssue(it.id, it.paperId, it.date, it.description, it.size, it.pageCount, it.free, it.paper, it.additions)
        })

        // The callback receives the mapped Issue list, not the SuggestedIssue copies just stored.
        launch(Dispatchers.Main) {
            callback(entities)
        }
    }
}
