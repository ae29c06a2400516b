package app.sync

import com.zenmefen.edergi.data.model.entity.content.Horoscope
import kotlinx.coroutines.CoroutineScope

/**
 * Delivers a list of horoscopes to a callback.
 *
 * @param included Horoscopes passed to the listener.
 * @param listener Callback that receives the horoscopes.
 */
public suspend inline fun CoroutineScope.HoroscopeListDeliveryAlt(included: List<Horoscope>, crossinline listener: (List<Horoscope>?) -> Unit) {
    // Nullable listener type, but the list passed here is never null.
    listener(included)
}
