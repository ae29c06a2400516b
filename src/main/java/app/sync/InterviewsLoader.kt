/*
 * Delivers interview articles to a receiver callback, either from the local cache or from a remote
 * fetch. load serves the cache when it is current or the device is offline. Otherwise it fetches,
 * maps and stores the articles and their view counts, and raises the saved interview version. Both
 * paths sort by date according to category, and the result reaches receiver on the main
 * dispatcher, or null after a failed fetch.
 */
package app.sync
import com.zenmefen.edergi.data.repository.ContentRepository

import app.di.ServiceFinder
import app.startup2.StartupHelper
import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.ArticleViewCount
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.managers.ConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterviewsLoader(
  private val repository: ContentRepository,
  private val category: ContentSortType?,
  private val receiver: (List<Article>?) -> Unit,
  private val query: Int?,
  private val value: Int?,
) {
  /**
   * Returns without waiting for receiver, because each delivery is launched in scope and the
   * callback runs later on the main thread.
   */
  suspend fun load(scope: CoroutineScope) {
    ConnectionManager.fireConnectionEvent()

    val interviews = repository.localDataSource.getInterviews()
    // Cached interviews are served when they are up to date or when there is no connection.
    val get =
        interviews.isNotEmpty() &&
            RepoVersionHelper.isAtLeast(RepositoryPrefsService.localResourceVersions.data?.interviewVersion,
                RepositoryPrefsService.remoteResourceVersions.data?.interviewVersion)
    if (get || !ConnectionManager.isConnectedToInternet()) {
      val interviews2 =
          when (category) {
            null -> interviews
            ContentSortType.Descending -> interviews.sortedWith(
              ArticleDateDescComparator())
            else -> interviews.sortedWith(ArticleDateAscComparator())
          }
      scope.launch(Dispatchers.Main) { receiver.invoke(interviews2) }
      return
    }
    val interviews3 = with(repository) {
      // A null response body gives receiver null and ends load at once, because the return inside
      // the inline with and run leaves load itself, so nothing is cached.
      val data = remoteDataSource.getInterviews(null, null, query, value).data
            ?: run {
              scope.launch(Dispatchers.Main) { receiver.invoke(null) }
              return
            }
      ServiceFinder.createInstance(ContentMapper::class.java).articles(data).also { interviews ->
        localDataSource.setInterviews(interviews)

        // Missing versions count as 0, so the saved version is written only when the remote one is
        // strictly higher: remote 5 over local 3 stores 5, while 3 over 5 changes nothing.
        val interviewVersion = RepositoryPrefsService.remoteResourceVersions.data?.interviewVersion ?: 0
        val interviewVersion2 = RepositoryPrefsService.localResourceVersions.data?.interviewVersion ?: 0
        if (interviewVersion > interviewVersion2) {
          val versions = RepoVersionHelper.versionStore.load()
          versions.interviewVersion = interviewVersion
          RepoVersionHelper.versionStore.save(versions)
        }
        // One view count is stored per article, pairing its id with its current viewCount.
        localDataSource.insertAllArticleViewCounts(interviews.map { article ->
          ArticleViewCount(article.id, article.viewCount)
        }.toMutableList())
      }
    }
    val categoryId: String? = null
    val filteredInterviews =
        if (categoryId != null && categoryId != StartupHelper.unfilteredCategoryId()) {
          interviews3.filter { it.categoryId == categoryId }
        } else {
          interviews3
        }
    val interviews4 = when (category) {
      null -> filteredInterviews
      ContentSortType.Descending -> filteredInterviews.sortedWith(CategoryArticleDateDescComparator())
      else -> filteredInterviews.sortedWith(CategoryArticleDateAscComparator())
    }
    scope.launch(Dispatchers.Main) { receiver.invoke(interviews4) }
  }

  private class ArticleDateDescComparator : Comparator<Article> {
    /**
     * The arguments are swapped relative to the ascending comparator, which reverses the order so
     * later dates come first.
     */
    override fun compare(p0: Article, p1: Article): Int {
      return compareValues(p1.date, p0.date)
    }
  }

  private class ArticleDateAscComparator : Comparator<Article> {
    override fun compare(p0: Article, p1: Article): Int {
      return compareValues(p0.date, p1.date)
    }
  }

  private class CategoryArticleDateDescComparator : Comparator<Article> {
    override fun compare(p0: Article, p1: Article): Int {
      return compareValues(p1.date, p0.date)
    }
  }

  private class CategoryArticleDateAscComparator : Comparator<Article> {
    override fun compare(p0: Article, p1: Article): Int {
      return compareValues(p0.date, p1.date)
    }
  }
}
