package app.sync

import com.zenmefen.edergi.data.model.entity.content.Horoscope
import kotlinx.coroutines.CoroutineScope

/**
 * Delivers no horoscopes (null) to a callback.
 *
 * @param listener Callback that receives null.
 */
public suspend inline fun CoroutineScope.HoroscopeEmptyDelivery(crossinline listener: (List<Horoscope>?) -> Unit) {
    // Always null, never an empty list; listeners must check null.
    listener(null)
}
