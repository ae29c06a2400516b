package viewmodel

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.viewmodel.newspaper.NewspapersViewModel

/**
 * Receives refetched newspapers: they replace the page's papers, then [done] runs.
 */
class NewPapersCompletion(private val done: (Any?) -> Unit, private val viewModel: NewspapersViewModel) : (List<Paper>) -> Unit {
    override fun invoke(papers: List<Paper>) {
        viewModel.papers.postValue(Resource.success(papers))
        done(papers)
    }
}
