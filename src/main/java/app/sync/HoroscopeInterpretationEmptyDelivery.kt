package app.sync

import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import kotlinx.coroutines.CoroutineScope

/**
 * Delivers no horoscope interpretations (null) to a callback.
 *
 * @param listener Callback that receives null.
 */
public suspend inline fun CoroutineScope.HoroscopeInterpretationEmptyDelivery(crossinline listener: (List<HoroscopeInterpretation>?) -> Unit) {
    // Null, not an empty list, marks that no interpretations are delivered here.
    listener(null)
}
