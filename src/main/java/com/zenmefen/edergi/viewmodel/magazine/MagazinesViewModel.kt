/*
 * Holds the magazines page's state: the chosen category, sort type and presentation style, each
 * stored by its setter as a success Resource. Two loaders read the chosen category's code, ask the
 * content repository for the papers of every category or of that one category, and keep only
 * magazine-type papers; getCategoryPapers posts them to categoryPapers and loadCategoryContent to
 * papersLiveData. The setters use postValue, so a loader called straight after setSelectedCategory
 * can still read the previous category. A Scheduler runs page actions on an IO coroutine scope
 * that is cancelled when the view model is cleared.
 */
package com.zenmefen.edergi.viewmodel.magazine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.repository.ContentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@HiltViewModel
class MagazinesViewModel @Inject constructor(
    private val contentRepo: ContentRepository
): ViewModel() {

    val selectedCategory = MutableLiveData<Resource<Category?>>()
    val sortType = MutableLiveData<Resource<GenericMagazineSortType>>()
    val style = MutableLiveData<Resource<CollectionPresentationStyle>>()

    fun setSelectedCategory(category: Category?) {
        selectedCategory.postValue(Resource.success(category))
    }
    fun setSortType(type: GenericMagazineSortType) {
        sortType.postValue(Resource.success(type))
    }
    fun setStyle(styl: CollectionPresentationStyle) {
        style.postValue(Resource.success(styl))
    }

    val categoryPapers = MutableLiveData<Resource<List<Paper>?>>()

    fun getCategoryPapers() {
        // Without a selected category, or with null data in it, the method returns early and
        // categoryPapers gets no update at all.
        val categpryCode = selectedCategory.value?.data?.categoryCode ?: return
        // "-100" or an empty code stands for all categories
        if (categpryCode == "-100" || categpryCode.isEmpty()) {
            contentRepo.getAllCategoryPapers { result ->
                categoryPapers.postValue(
                    Resource.success(
                        result?.filter {
                            // A null repository result stays null inside the posted Resource; it
                            // is not turned into an empty list.
                            magazine -> magazine.type == PaperType.Magazine
                        }
                    )
                )
            }
        } else {
            contentRepo.getCategoryPapers(categpryCode) { result ->
                categoryPapers.postValue(
                    Resource.success(
                        result?.filter {
                                magazine -> magazine.type == PaperType.Magazine
                        }
                    )
                )
            }
        }
    }

    /** The page's state, under the names the magazines page reads it. */
    val categoryLiveData: MutableLiveData<Resource<Category?>> get() = selectedCategory
    val sortTypeLiveData: MutableLiveData<Resource<GenericMagazineSortType>> get() = sortType
    val presentationStyleLiveData: MutableLiveData<Resource<CollectionPresentationStyle>> get() = style
    /**
     * Unlike categoryPapers, this holds a non-null list, because loadCategoryContent turns a null
     * result into an empty one.
     */
    val papersLiveData = MutableLiveData<Resource<List<Paper>>>()

    /** The selected category's magazines, as [getCategoryPapers] finds them, into [papersLiveData]. */
    fun loadCategoryContent() {
        val code = selectedCategory.value?.data?.categoryCode ?: return
        // Both repository calls below share this callback; a null result posts an empty list, and
        // a result of two magazines and one paper of another type posts just the two magazines.
        val completion: (List<Paper>?) -> Unit = { result ->
            papersLiveData.postValue(Resource.success(result.orEmpty().filter { it.type == PaperType.Magazine }))
        }
        if (code == "-100" || code.isEmpty()) contentRepo.getAllCategoryPapers(completion)
        else contentRepo.getCategoryPapers(code, completion)
    }

    /** Runs the page's refresh actions off the main thread. */
    val scheduler = Scheduler()

    override fun onCleared() {
        // Cancelling the scope's job drops coroutines that have not started, and any later
        // schedule call launches nothing; an action already inside run keeps going, because a
        // Runnable has no suspension point.
        scheduler.cancelAll()
        super.onCleared()
    }

    /**
     * The SupervisorJob keeps one failed action from cancelling the other actions in the same
     * scope.
     */
    class Scheduler {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        fun schedule(action: Runnable) {
            // Each action gets its own coroutine on the IO dispatcher, and schedule returns
            // without waiting for it.
            scope.launch { action.run() }
        }

        internal fun cancelAll() {
            scope.cancel()
        }
    }
}
