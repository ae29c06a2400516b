/*
 * Pages locally stored articles per category and publishes them as LiveData, along with the chosen
 * category, sort type and style. Each load fetches from the start of the category up to the stored
 * offset plus one page, so the shown list grows in place. categoryOffsets tracks paging per
 * category, and categoryItemCount caches the totals that loadNextPage checks.
 */
package com.zenmefen.edergi.viewmodel.article

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.data.repository.ContentRepository
import javax.inject.Inject

class ArticlesViewModel @Inject constructor(
    val contentRepo: ContentRepository
) : ViewModel() {

    var isLoading = false
    val categoryOffsets = mutableMapOf<String?, Int>()
    private val categoryItemCount = mutableMapOf<String?, Int>()

    var isFirstLoad = true

    val selectedCategory: MutableLiveData<Resource<Category>> = MutableLiveData()
    val sortType: MutableLiveData<Resource<GenericContentSortType>> = MutableLiveData()
    val style: MutableLiveData<Resource<CollectionPresentationStyle>> = MutableLiveData()
    val articles: MutableLiveData<Resource<List<Article>>> = MutableLiveData()

    fun getLocalArticlesForCategoriesAndOffset(
        categoryId: String?,
        count: Int = 15,
        offset: Int = 0,
        isLoadMore: Boolean = false
    ) {
        // Skips the call while another load is running; isLoading is cleared again before the
        // method returns.
        if (isLoading) return
        val categoryOffset = categoryOffsets[categoryId] ?: 0

        // After the first load, a plain reload is skipped when the requested offset equals the
        // stored one.
        if (!isLoadMore && !isFirstLoad && offset == categoryOffset) return
        isLoading = true
        // Asks for categoryOffset + count items from position 0: a stored offset of 15 and a count
        // of 15 fetch the first 30. The callback caches the category's total, with a fixed key
        // used for a null id.
        val articlesLocal = contentRepo.getLocalArticlesForCategoriesAndOffset(categoryId, categoryOffset + count, 0) {
            it?.let {
                categoryItemCount[categoryId ?: "-100"] = it
            }
        }

        val localArticles: MutableList<Article> = mutableListOf()

        localArticles.clear()
        localArticles.addAll(articlesLocal.filterNot { localArticles.map { a -> a.id }.contains(it.id) })

        articles.postValue(
            Resource.success(localArticles)
        )

        // A load-more advances the stored offset by one page; any other load resets it to 0.
        if (isLoadMore) {
            categoryOffsets[categoryId] = categoryOffset + count
        } else {
            categoryOffsets[categoryId] = 0
        }
        isFirstLoad = false

        isLoading = false
    }

    fun setZeroOffset(categoryId: String?) {
        categoryOffsets[categoryId] = 0
    }

    fun loadNextPage(categoryId: String?) {
        if (categoryId == null) return
        val count = 15

        val offset = categoryOffsets[categoryId] ?: 0
        val itemCount = categoryItemCount[categoryId] ?: contentRepo.getCategoryItemCounts(categoryId)
        // Stops once the stored offset passes the total: with 40 items, offsets 15 and 30 still
        // load, but 45 does not.
        if (offset > itemCount) return
        
        getLocalArticlesForCategoriesAndOffset(categoryId, count, offset + count, isLoadMore = true)

        // Runs even when the load above returned early, so the offset still advances in that case.
        categoryOffsets[categoryId] = offset + count
    }

    fun setSelectedCategory(category: Category?) {
        selectedCategory.postValue(
            Resource.success(category)
        )
    }

    fun setSortType(type: GenericContentSortType) {
        sortType.postValue(
            Resource.success(type)
        )
    }

    fun setStyle(styl: CollectionPresentationStyle) {
        style.postValue(
            Resource.success(styl)
        )
    }

}
