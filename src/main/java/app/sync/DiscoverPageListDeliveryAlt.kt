package app.sync

import com.zenmefen.edergi.data.model.entity.content.DiscoverPage
import kotlinx.coroutines.CoroutineScope

/**
 * Delivers a list of discover pages to a callback.
 *
 * @param included Discover pages passed to the listener.
 * @param listener Callback that receives the discover pages.
 */
public suspend inline fun CoroutineScope.DiscoverPageListDeliveryAlt(included: List<DiscoverPage>, crossinline listener: (List<DiscoverPage>?) -> Unit) {
    // Listener accepts null, but here it always gets the list, even if empty.
    listener(included)
}
