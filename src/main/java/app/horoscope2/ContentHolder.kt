/*
 * Recycler holder carrying only a nullable HoroscopeAdapter, null until assigned.
 */
package app.horoscope2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.horoscope.HoroscopeAdapter

class ContentHolder(view: View) :RecyclerView.ViewHolder(view) {
    var content: HoroscopeAdapter? = null
}
