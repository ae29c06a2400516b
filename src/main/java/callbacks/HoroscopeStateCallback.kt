package callbacks

import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import horoscopesection.HoroscopeContainerViewHolder

/**
 * kind 2: the horoscope interpretations of the home feed's horoscope row, which a tap on a
 * horoscope opens. A null list leaves the row as it is.
 */
class HoroscopeStateCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val interpretations = result as List<HoroscopeInterpretation>? ?: return
                val adapter = (target as HoroscopeContainerViewHolder).adapter
                adapter.interpretations = interpretations
                adapter.notifyDataSetChanged()
            }
        }
    }
}
