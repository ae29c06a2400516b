package app.content.ui

import app.playback.ContentViewModel
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Paper

/** Papers loaded for the category page's view model (kind 2: every category's papers) are posted to its list. */
class FallbackCallback(private val viewModel: ContentViewModel, private val kind: Int) : (List<Paper>) -> Unit {
    override fun invoke(papers: List<Paper>) {
        viewModel.papersLiveData.postValue(Resource.success(papers))
    }
}
