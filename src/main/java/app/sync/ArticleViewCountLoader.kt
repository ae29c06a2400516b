/*
 * Fetches article view counts from the remote source, maps them with ContentMapper, caches them in
 * the local source and passes them to the callback on the main dispatcher of the given scope. When
 * offline, it shows an error snackbar and returns without invoking the callback at all. A response
 * with no data yields callback(null), so callers must accept null.
 */
package app.sync

import com.zenmefen.edergi.data.repository.ContentRepository
import org.mapstruct.factory.Mappers
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.data.model.entity.content.ArticleViewCount
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArticleViewCountLoader(
    private val repository: ContentRepository,
    private val callback: (List<ArticleViewCount>?) -> Unit,
) {
    suspend fun load(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.snack_error, StartupHelper.snackBarText())
            return
        }

        val response = repository.remoteDataSource.getArticleViewCounts()
        val rawData = response.data
        if (rawData != null) {
            val result = Mappers.getMapper(ContentMapper::class.java).articleViewCounts(rawData)
            // The cache is written before the callback is launched, so anything the callback reads
            // from the local source already sees these counts.
            repository.localDataSource.setArticleViewCounts(result)

            scope.launch(Dispatchers.Main) {
                callback(result)
            }
        } else {
            scope.launch(Dispatchers.Main) {
                callback(null)
            }
        }
    }
}
