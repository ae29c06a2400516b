package repository

import com.zenmefen.edergi.data.repository.ContentRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The search screen's most searched issues: the issues suggested for the user, as stored on the
 * device, handed to [completion] on the main thread.
 */
class MostSearchedRequest(
    private val repository: ContentRepository,
    private val completion: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.getLocalSuggestedIssuesForUser(completion)
    }
}
