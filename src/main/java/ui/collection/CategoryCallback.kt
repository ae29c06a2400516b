package ui.collection

import app.playback.ContentViewModel
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Paper

/** One category's papers for the category page's view model (kind 1); none posts an empty list. */
class CategoryCallback(private val viewModel: ContentViewModel, private val kind: Int) : (List<Paper>?) -> Unit {
    override fun invoke(papers: List<Paper>?) {
        viewModel.papersLiveData.postValue(Resource.success(papers ?: emptyList()))
    }
}
