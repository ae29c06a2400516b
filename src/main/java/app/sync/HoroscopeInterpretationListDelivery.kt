package app.sync

import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import kotlinx.coroutines.CoroutineScope

/**
 * Delivers a list of horoscope interpretations to a callback.
 *
 * @param included Horoscope interpretations passed to the listener.
 * @param listener Callback that receives the horoscope interpretations.
 */
public suspend inline fun CoroutineScope.HoroscopeInterpretationListDelivery(included: List<HoroscopeInterpretation>, crossinline listener: (List<HoroscopeInterpretation>) -> Unit) {
    // Runs once on the caller's coroutine without suspending; crossinline bars non-local returns
    // from the listener.
    listener(included)
}
