package app.callbacks

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Issue

/**
 * Completion of a repository load; kind 0 hands the result to the completion given as [target]; kind 1 hands the first issue of a loaded issue list to
 * [target] (nothing when the load gave no issue).
 */
class CompletionCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Any?)(result)
            1 -> (result as Resource<List<Issue>>?)?.data?.firstOrNull()?.let { (target as (Issue) -> Unit)(it) }
        }
    }
}
