package app.content.ui

import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.data.repository.ContentRepository

/**
 * The content a link opens, from the content repository (its cache while current). Each
 * completion gets the content, or a failure when there is none.
 */
class LinkContentService(private val repository: ContentRepository) {

    /** The issue with [issueId] among the issues of [paperId] (every issue for nulls). */
    fun fetchIssue(issueId: String?, paperId: String?, relation: String?, completion: (Result<Issue>) -> Unit) =
        repository.getIssues(paperId, relation) { issues ->
            completion(found(issues.firstOrNull { issueId == null || it.id == issueId }))
        }

    fun fetchCategory(completion: (Result<List<Category>>) -> Unit) =
        repository.getCategories { completion(listed(it)) }

    fun fetchHoroscope(completion: (Result<List<Horoscope>>) -> Unit) =
        repository.getHoroscopes { completion(listed(it)) }

    fun fetchInterpretation(completion: (Result<List<HoroscopeInterpretation>>) -> Unit) =
        repository.getHoroscopeInterpretation { completion(listed(it)) }

    fun fetchArticles(sortType: ContentSortType?, completion: (Result<List<Article>>) -> Unit) =
        repository.getArticles(null, sortType, null, null) { completion(listed(it)) }

    private fun <T> found(item: T?): Result<T> =
        if (item != null) Result.success(item) else Result.failure(NoSuchElementException())

    private fun <T> listed(items: List<T>): Result<List<T>> =
        if (items.isNotEmpty()) Result.success(items) else Result.failure(NoSuchElementException())
}
