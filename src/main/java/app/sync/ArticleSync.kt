package app.sync
import com.zenmefen.edergi.data.repository.ContentRepository

import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.ArticleViewCount
import com.zenmefen.edergi.data.model.enums.ArticleType
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.managers.ConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.mapstruct.factory.Mappers

/**
 * Loads articles and delivers them on the main thread through [scope].
 *
 * Order of operations:
 * 1. Read cached articles locally.
 * 2. If the cache is empty or its article version differs from the remote one and the device is
 *    online, pull the articles from the API, store them together with their view counts and raise
 *    the local article version when the remote one is higher. Delivers null if the API returns no data.
 * 3. Otherwise serve the cached data, keeping only entries of type [ArticleType.Article].
 *
 * When [sortOrder] is given, the result is sorted by date in that direction.
 */
public suspend fun ContentRepository.syncArticles(
    scope: CoroutineScope,
    sortOrder: ContentSortType?,
    onResult: (List<Article>?) -> Unit
) {
    ConnectionManager.fireConnectionEvent()

    var articles: List<Article> = localDataSource.getArticles()
    // A refresh is needed when the cache is empty or the two versions differ in either direction,
    // not only when the remote version is newer.
    val shouldUpdateArticles = articles.isEmpty() ||
            !RepoVersionUtils.isSameVersion(
                RepositoryPrefsService.localResourceVersions.data?.articleVersion,
                RepositoryPrefsService.remoteResourceVersions.data?.articleVersion
            )

    // When offline, a stale or empty cache is still served by the else branch, so the result may
    // be an empty list.
    if (shouldUpdateArticles && ConnectionManager.isConnectedToInternet()) {
        // The API sort order only affects what is fetched; the list is sorted again below. At most
        // 1000 articles are fetched, starting from offset 0.
        val remoteArticles = remoteDataSource.getArticles(
            null,
            sortOrder?.value,
            1000,
            0,
        )
        val data = remoteArticles.data
        // Return before any write, so the cache and local version stay as they were.
        if (data == null) {
            scope.launch(Dispatchers.Main) { onResult(null) }
            return
        }
        articles = Mappers.getMapper(ContentMapper::class.java).articles(data)
        localDataSource.setArticles(articles)
        // A missing version counts as 0. For example, remote 5 and local 3 stores 5. Remote 2 and
        // local 3 stores nothing, so the versions still differ and the next call fetches again.
        val remoteVersion = RepositoryPrefsService.remoteResourceVersions.data?.articleVersion ?: 0
        val localVersion = RepositoryPrefsService.localResourceVersions.data?.articleVersion ?: 0
        if (remoteVersion > localVersion) {
            val versions = RepoVersionUtils.LocalVersions.load()
            versions.articleVersion = remoteVersion
            RepoVersionUtils.LocalVersions.save(versions)
        }
        // Store the view counts delivered with the API response.
        val initialViewCounts = articles.map { ArticleViewCount(it.id, it.viewCount) }
        localDataSource.insertAllArticleViewCounts(initialViewCounts.toMutableList())
    } else {
        // Only cached data is filtered by type; freshly fetched articles keep every type.
        articles = articles.filter { it.type == ArticleType.Article }
    }

    when (sortOrder) {
        null -> Unit
        // Any sort type other than Descending sorts ascending.
        ContentSortType.Descending -> articles = articles.sortedWith(compareByDescending<Article> { it.date })
        else -> articles = articles.sortedWith(compareBy<Article> { it.date })
    }
    val result = articles
    scope.launch(Dispatchers.Main) { onResult(result) }
}
