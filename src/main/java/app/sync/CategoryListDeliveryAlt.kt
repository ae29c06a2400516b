package app.sync

import com.zenmefen.edergi.data.model.entity.content.Category
import kotlinx.coroutines.CoroutineScope

/**
 * Delivers a list of categories to a callback.
 *
 * @param included Categories passed to the listener.
 * @param listener Callback that receives the categories.
 */
public suspend inline fun CoroutineScope.CategoryListDeliveryAlt(included: List<Category>, crossinline listener: (List<Category>?) -> Unit) {
    // The listener type allows null, but this path always passes the non-null list.
    listener(included)
}
