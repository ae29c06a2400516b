package app.sync

import com.zenmefen.edergi.data.model.entity.content.DiscoverPage
import kotlinx.coroutines.CoroutineScope

/**
 * Delivers no discover pages (null) to a callback.
 *
 * @param listener Callback that receives null.
 */
public suspend inline fun CoroutineScope.DiscoverPageEmptyDelivery(crossinline listener: (List<DiscoverPage>?) -> Unit) {
    // Always null rather than an empty list; listeners must check for null.
    listener(null)
}
