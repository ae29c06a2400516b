package app.sync

import com.zenmefen.edergi.data.model.entity.content.Category
import kotlinx.coroutines.CoroutineScope

/**
 * Delivers no categories (null) to a callback.
 *
 * @param listener Callback that receives null.
 */
public suspend inline fun CoroutineScope.CategoryEmptyDelivery(crossinline listener: (List<Category>?) -> Unit) {
    // Always null, never an empty list; listeners treat null as none.
    listener(null)
}
