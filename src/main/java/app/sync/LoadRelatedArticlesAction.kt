/*
 * Fetches the articles related to one content id from the remote source and converts them to
 * Article entities with ContentMapper. It then passes them to onResult. When offline, it only
 * shows a warning snackbar and returns, leaving onResult uncalled.
 */
package app.sync
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.ContentRepository

import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.mapstruct.factory.Mappers

class LoadRelatedArticlesAction(
    private val repository: ContentRepository,
    private val contentId: String,
    private val onResult: (List<Article>?) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
            return
        }

        // The fetch runs in the caller's coroutine, while delivery is launched as a separate
        // coroutine in scope, so onResult may run after invoke has returned.
        val result = repository.remoteDataSource.getRelatedArticles(contentId)

        val data = result.data

        // The result is always delivered on the main thread
        if (data != null) {
            val articleHeaders = Mappers.getMapper(ContentMapper::class.java).articles(data)
            scope.launch(Dispatchers.Main) { onResult(articleHeaders) }
        } else {
            scope.launch(Dispatchers.Main) { onResult(null) }
        }
    }
}
