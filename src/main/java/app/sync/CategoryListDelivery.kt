package app.sync

import com.zenmefen.edergi.data.model.entity.content.Category
import kotlinx.coroutines.CoroutineScope

/**
 * Delivers a list of categories to a callback.
 *
 * @param included Categories passed to the listener.
 * @param listener Callback that receives the categories.
 */
public suspend inline fun CoroutineScope.CategoryListDelivery(included: List<Category>, crossinline listener: (List<Category>) -> Unit) {
    // Called exactly once without suspending; an empty list is passed through, not null.
    listener(included)
}
