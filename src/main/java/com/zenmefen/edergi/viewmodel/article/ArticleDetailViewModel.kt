/*
 * Backs the article detail screen: it holds the shown article in LiveData and passes calls through
 * to the auth, content and analytics repositories, handing results to caller callbacks. Only
 * setArticleViewCountLocal does more than forward: it does a read-modify-write on the device-side
 * list of per-article view counts, which getArticleViewCount then reads. The members after the
 * detail-page note reuse the same state and delegate to the methods above.
 */
package com.zenmefen.edergi.viewmodel.article

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.ArticleViewCount
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.entity.content.UserArticleViewCount
import com.zenmefen.edergi.data.model.enums.ArticleType
import com.zenmefen.edergi.data.model.request.analytics.ArticleAnalyticsRequestItem
import com.zenmefen.edergi.data.model.request.analytics.PostArticleAnalyticsRequest
import com.zenmefen.edergi.data.repository.AnalyticsRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import java.util.Date
import javax.inject.Inject

class ArticleDetailViewModel @Inject constructor(
    private val analyticsRepo: AnalyticsRepository,
    private val contentRepo: ContentRepository,
    private val authRepo: AuthRepository
) : ViewModel() {
    /**
     * Set with postValue, so it can be updated from any thread, and observers get the latest value
     * on the main thread.
     */
    val article: MutableLiveData<Resource<Article>> = MutableLiveData()

    /**
     * The completion runs only when the repository returns an account; with none it is never
     * called.
     */
    fun getAccount(completion: (User) -> Unit) {
        authRepo.getAccount()?.let(completion)
    }

    fun setArticle(article: Article) {
        this.article.postValue(Resource.success(article))
    }

    /**
     * Sends a one-item request stamped with the current time; nothing is passed back to the
     * caller.
     */
    fun submitArticleAnalytics(articleId: String, articleType: ArticleType) {
        val request = PostArticleAnalyticsRequest(arrayListOf(
            ArticleAnalyticsRequestItem(
                viewDate = Date(),
                articleId = articleId,
                type = articleType
            )
        ))

        analyticsRepo.submitArticleAnalytics(request) {

        }
    }

    fun getHoroscopeInterpretation(completion: (List<HoroscopeInterpretation>) -> Unit) {
        contentRepo.getHoroscopeInterpretation {
            completion(it)
        }
    }

    fun getHoroscopes(completion: (List<Horoscope>) -> Unit) {
        contentRepo.getHoroscopes {
            completion(it)
        }
    }

    fun getCategories(completion: (List<Category>) -> Unit) {
        contentRepo.getCategories {
            completion(it)
        }
    }

    fun getRelatedArticles(articleId: String, completion: (List<Article>) -> Unit) {
        contentRepo.getRelatedArticles(articleId) {
            completion(it)
        }
    }

    fun getRelatedInterviews(articleId: String, completion: (List<Article>) -> Unit) {
        contentRepo.getRelatedInterviews(articleId) {
            completion(it)
        }
    }
    
    fun insertUserArticleViewCount(userArticleViewCount: UserArticleViewCount) {
        contentRepo.insertUserArticleViewCount(userArticleViewCount)
    }

    /**
     * Reads the stored list, replaces this article's entry with one whose count is one higher, and
     * writes the whole list back. Example: a stored count of 3 removes (id, 3) and adds (id, 4);
     * an article with no entry starts at 0 and is written as 1.
     */
    fun setArticleViewCountLocal(articleId: String?) {
        val articleViewCounts = ArrayList<ArticleViewCount>()

        val localArticleViewCounts = contentRepo.getLocalArticleViewCounts()
        articleViewCounts.addAll(localArticleViewCounts)

        val articleViewCount = localArticleViewCounts.find { it.articleId == articleId }?.viewCount ?: 0

        // remove matches by equals on ArticleViewCount, so the old entry is dropped only when that
        // equality compares id and count.
        articleViewCounts.remove(ArticleViewCount(articleId ?: "", articleViewCount))
        articleViewCounts.add(ArticleViewCount(articleId ?: "", articleViewCount + 1))

        // Writes the full list, so the counts for other articles are carried over from the copy
        // made above.
        contentRepo.setArticleViewCounts(articleViewCounts)
    }

    /**
     * A missing count is reported as 0.
     */
    fun getArticleViewCount(articleId: String, completion: (Int) -> Unit) {
        val viewCount = contentRepo.getArticleViewCount(articleId)
        completion(viewCount ?: 0)
    }

    // The detail page's names for the same state and calls.

    val articleLiveData: MutableLiveData<Resource<Article>> get() = article

    val analyticsRepository: AnalyticsRepository get() = analyticsRepo

    val contentRepository: ContentRepository get() = contentRepo

    /** Completion gets true when the signed-in account is a guest. */
    fun checkGuestStatus(completion: (Boolean) -> Unit) {
        completion(authRepo.getAccount()?.guest == true)
    }

    /**
     * Adapts a completion that returns a value to getRelatedArticles; that return value is
     * ignored.
     */
    fun loadRelatedArticles(articleId: String, completion: (List<Article>) -> Any?) =
        getRelatedArticles(articleId) { completion(it) }

    fun loadRelatedInterviews(articleId: String, completion: (List<Article>) -> Any?) =
        getRelatedInterviews(articleId) { completion(it) }

    /** One more view of the article, counted on the device. */
    fun increaseHeadlineCount(articleId: String) = setArticleViewCountLocal(articleId)

    /**
     * Reads the same device-side count that increaseHeadlineCount raises.
     */
    fun getHeadlineCount(articleId: String, completion: (Int) -> Any?) =
        getArticleViewCount(articleId) { completion(it) }
}
