/*
 * Saves the given read issue into the repository's local data source when run is called; no
 * network work.
 */
package app.sync
import com.zenmefen.edergi.data.repository.ContentRepository

import com.zenmefen.edergi.data.model.entity.content.ReadIssue

class AddReadIssueAction(
    private val repository: ContentRepository,
    private val issue: ReadIssue
) {
    suspend fun run() {
        repository.localDataSource.addReadIssue(issue)
    }
}
