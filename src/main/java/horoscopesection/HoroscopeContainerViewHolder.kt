package horoscopesection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.horoscope.HoroscopeAdapter

/**
 * The home feed's horoscope row; its adapter receives the horoscopes and their interpretations.
 */
class HoroscopeContainerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var adapter: HoroscopeAdapter
}
