/*
 * Keeps the chosen category, sort type, presentation style and paper list as observable resources.
 * It starts loading a category's papers on an IO coroutine that is tied to the view model's
 * lifetime. The loader reports back through a callback that is built around this view model.
 * loadCategoryContent reads the category already posted to categoryLiveData, so a category must be
 * set before calling it.
 */
package app.playback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.content.ui.FallbackCallback
import com.zenmefen.edergi.data.repository.ContentRepository
import app.sync.PaperFetcher
import app.sync.PaperListLoader
import app.sync.RepoVersionSync
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.collection.CategoryCallback

class ContentViewModel(
    val contentRepo: ContentRepository,
    val versionsRepo: RepoVersionSync
) : ViewModel() {
    val categoryLiveData = MutableLiveData<Resource<Category>>()
    val sortTypeLiveData = MutableLiveData<Resource<GenericMagazineSortType>>()
    val presentationStyleLiveData = MutableLiveData<Resource<CollectionPresentationStyle>>()
    val papersLiveData = MutableLiveData<Resource<List<Paper>>>()

    fun loadCategoryContent() {
        // Returns without doing anything when no category has been posted or the category has no
        // code.
        val category = categoryLiveData.value?.data ?: return
        val categoryCode = category.categoryCode ?: return
        // Code "-100" and an empty code both take the PaperListLoader path with callback argument
        // 2. Any other code fetches that category's papers through PaperFetcher with callback
        // argument 1.
        if (categoryCode == "-100") {
            viewModelScope.launch(Dispatchers.IO) { PaperListLoader(contentRepo, FallbackCallback(this@ContentViewModel, 2)).load(this) }
        } else {
            if (categoryCode.isEmpty()) {
                viewModelScope.launch(Dispatchers.IO) { PaperListLoader(contentRepo, FallbackCallback(this@ContentViewModel, 2)).load(this) }
            } else {
                viewModelScope.launch(Dispatchers.IO) { PaperFetcher(contentRepo, categoryCode, CategoryCallback(this@ContentViewModel, 1)).fetch(this) }
            }
        }
    }
}
