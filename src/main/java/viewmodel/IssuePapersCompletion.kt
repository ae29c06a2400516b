package viewmodel

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.NewspaperHeadline
import com.zenmefen.edergi.viewmodel.newspaper.NewspaperHeadlinesViewModel

/**
 * Receives the newspaper headlines (kind 0): they become the headline page's issues, then
 * [callback] gets the headlines themselves.
 */
class IssuePapersCompletion(private val kind: Int, private val callback: (Any?) -> Any?, private val viewModel: NewspaperHeadlinesViewModel) : (List<NewspaperHeadline>) -> Unit {
    override fun invoke(headlines: List<NewspaperHeadline>) {
        viewModel.issues.postValue(Resource.success(headlines.map {
            Issue(it.id, it.paperId, it.date, it.description, it.size, it.pageCount, it.free, it.paper, it.additions)
        }))
        callback(headlines)
    }
}
