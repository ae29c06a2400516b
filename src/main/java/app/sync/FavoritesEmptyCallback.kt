/*
 * Adapts a favourites callback into a suspend scope function that ignores its scope and always
 * passes null.
 */
package app.sync

import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import kotlinx.coroutines.CoroutineScope

class FavoritesEmptyCallback(private val callback: (List<IssueFavorite>?) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(null)
    }
}
