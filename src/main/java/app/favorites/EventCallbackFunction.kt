package app.favorites

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.ui.fragment.magazine.MagazinesFragment

/**
 * A category picked in the magazines page's header (kind 3): it becomes the page's category and
 * its magazines are loaded. Picks come from the header's taps, on the main thread.
 */
class EventCallbackFunction(private val target: Any, private val kind: Int) : (Category?) -> Unit {
    override fun invoke(category: Category?) {
        val viewModel = (target as MagazinesFragment).getViewModel()
        viewModel.categoryLiveData.value = Resource.success(category)
        viewModel.loadCategoryContent()
    }
}
