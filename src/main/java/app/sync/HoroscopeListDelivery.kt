package app.sync

import com.zenmefen.edergi.data.model.entity.content.Horoscope
import kotlinx.coroutines.CoroutineScope

/**
 * Delivers a list of horoscopes to a callback.
 *
 * @param included Horoscopes passed to the listener.
 * @param listener Callback that receives the horoscopes.
 */
public suspend inline fun CoroutineScope.HoroscopeListDelivery(included: List<Horoscope>, crossinline listener: (List<Horoscope>) -> Unit) {
    // Called once without suspending; an empty list arrives empty, not null.
    listener(included)
}
