/*
 * Pages articles out of the local data source and posts each page to articlesLiveData.
 * loadArticles filters by category, records the category size in categoryCounts via a
 * HoroscopeSelectAction, and posts a prefix of the list. loadMore moves a category's stored offset
 * on by 15 and asks for the longer prefix. The loading, firstLoad and pageOffsets state decides
 * whether a call does anything.
 */
package app.callback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.startup2.StartupHelper
import com.zenmefen.edergi.data.repository.ContentRepository
import app.sync.RepoVersionSync
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.GenericContentSortType

class ArticleListViewModel(
    val contentRepository: ContentRepository,
    val versionsRepository: RepoVersionSync
) : ViewModel() {

    val categoriesLiveData = MutableLiveData<Resource<Category>>()
    val sortTypeLiveData = MutableLiveData<Resource<GenericContentSortType>>()
    val styleLiveData = MutableLiveData<Resource<CollectionPresentationStyle>>()
    val articlesLiveData = MutableLiveData<Resource<List<Article>>>()

    val pageOffsets = mutableMapOf<String?, Int>()
    val categoryCounts = mutableMapOf<String, Int>()
    var loading = false
    var firstLoad = true

    fun loadArticles(categoryId: String?, pageSize: Int, offset: Int, recycled: Boolean) {
        // A call made while another is running is dropped, not queued.
        if (loading) return
        val prevOffset = pageOffsets[categoryId] ?: 0
        // Outside the first load, a non-paging request for the offset already stored is skipped.
        if (!recycled && !firstLoad && offset == prevOffset) return

        loading = true
        // Pages are prefixes, not slices: a stored offset of 15 with a page size of 15 gives the
        // first 30 articles.
        val cutoff = prevOffset + pageSize
        val q = HoroscopeSelectAction(0, this, categoryId)
        var fetchingArticles = contentRepository.localDataSource.getArticles()
        
        // The id from StartupHelper.hj(), a null id or an empty id all mean every article.
        val articles = if (categoryId == StartupHelper.hj() || categoryId.isNullOrEmpty()) {
            q.invoke(fetchingArticles.size)
            fetchingArticles.drop(0).take(cutoff)
        } else {
            val cached = mutableListOf<Article>()
            for (ce in fetchingArticles) {
                if (ce.categoryId == categoryId) cached.add(ce)
            }
            q.invoke(cached.size)
            cached.drop(0).take(cutoff)
        }

        var articles2 = mutableListOf<Article>()
        articles2.clear()
        val c = mutableListOf<Article>()
        for (newArticle in articles) {
            val dup = articles2.any { it.id == newArticle.id }
            if (!dup) c.add(newArticle)
        }
        articles2.addAll(c)
        articlesLiveData.postValue(Resource.success(articles2))

        // Only paging calls advance the stored offset; any other call resets it to 0.
        if (recycled) {
            pageOffsets[categoryId] = cutoff
        } else {
            pageOffsets[categoryId] = 0
        }

        firstLoad = false
        loading = false
    }

    fun loadMore(categoryId: String?) {
        categoryId ?: return
        val currentOffset = pageOffsets[categoryId] ?: 0
        val nextOffset = currentOffset + 15

        // Without a cached count, the total is found by counting local articles per category.
        val total = categoryCounts[categoryId] ?: let {
            val local = contentRepository.localDataSource
            val allArticles = local.getArticles()
            val map = mutableMapOf<String?, Int>()
            map.clear()
            map[StartupHelper.hj()] = allArticles.size
            for (cat in local.getCategoriesSync()) {
                val catArticles = mutableListOf<Article>()
                for (a in allArticles) if (a.categoryId == cat.id) catArticles.add(a)
                map[cat.id] = catArticles.size
            }
            map[categoryId] ?: 0
        }

        if (currentOffset <= total) {
            loadArticles(categoryId, 15, nextOffset, true)
            // This repeats the value loadArticles stores, for example moving 15 to 30, and it is
            // set even if loadArticles returned early.
            pageOffsets[categoryId] = nextOffset
        }
    }
}
