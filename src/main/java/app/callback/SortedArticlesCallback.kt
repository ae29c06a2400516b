package app.callback

import app.ui.callbacks.ArticlesLoadObserver
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.model.enums.ContentSortType

/**
 * The sorted article list of a refresh: posted to the view model's articles, then the load
 * observer is told, with the cache flag the refresh started with.
 */
class SortedArticlesCallback(
    private val viewModel: ArticleListViewModel,
    private val observer: ArticlesLoadObserver,
    private val cache: Boolean
) : (List<Article>) -> Unit {
    override fun invoke(articles: List<Article>) {
        viewModel.articlesLiveData.postValue(Resource.success(articles))
        observer.invoke(cache)
    }
}

/** The article list in the given order, under the name the refresh calls it. */
internal fun ContentRepository.getArticleListSorted(sortType: ContentSortType, callback: (List<Article>) -> Unit) =
    fetchArticles(sortType) { callback(it) }
