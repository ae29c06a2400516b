/*
 * Fetches the articles related to one content id and passes them to a callback. When offline it
 * shows a warning snackbar and returns without calling the callback at all. Otherwise it maps the
 * remote response with ContentMapper and posts the result to the callback on the Main dispatcher.
 */
package app.sync
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.ContentRepository

import app.callback.DispatchFunction
import app.startup2.StartupHelper
import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.mapstruct.factory.Mappers

class RelatedArticlesLoader(
    private val repository: ContentRepository,
    private val contentId: String,
    private val callback: DispatchFunction,
) {

    suspend fun load(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()

        // Callers get no callback in this case, so any pending state they keep is not cleared by
        // this method.
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.snackbar_warning, StartupHelper.offlineMessage())
            return
        }

        val responseData = repository.remoteDataSource.getRelatedInterviews(contentId).data

        // Missing response data is passed on as null, which tells the caller the request failed
        // rather than found no articles.
        if (responseData != null) {
            val articles = Mappers
                .getMapper(ContentMapper::class.java)
                .articles(responseData)

            scope.launch(Dispatchers.Main) {
                callback(articles)
            }
        } else {
            scope.launch(Dispatchers.Main) {
                callback(null)
            }
        }
    }
}
