package app.sync

import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import kotlinx.coroutines.CoroutineScope

/**
 * Delivers a list of horoscope interpretations to a callback.
 *
 * @param included Horoscope interpretations passed to the listener.
 * @param listener Callback that receives the horoscope interpretations.
 */
public suspend inline fun CoroutineScope.HoroscopeInterpretationListDeliveryAlt(included: List<HoroscopeInterpretation>, crossinline listener: (List<HoroscopeInterpretation>?) -> Unit) {
    // Although the listener takes a nullable list, this path always passes the given non-null
    // list.
    listener(included)
}
