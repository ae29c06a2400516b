package horoscopes

import com.zenmefen.edergi.data.model.entity.content.Horoscope
import horoscopesection.HoroscopeContainerViewHolder

/**
 * kind 1: the horoscopes of the home feed's horoscope row. A null list leaves the row as it is.
 */
class HoroscopeListCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val horoscopes = result as List<Horoscope>? ?: return
                val adapter = (target as HoroscopeContainerViewHolder).adapter
                adapter.horoscopes = horoscopes
                adapter.notifyDataSetChanged()
            }
        }
    }
}
