/*
 * Sets the detail screen's empty-state text to a title string formatted with the name of the
 * horoscope that matches the interpretation's horoscope id.
 */
package app.ui.horoscope

import android.widget.TextView
import com.zenmefen.edergi.R
import databinding.FragmentHoroscopeDetailBinding
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeDetailFragment

class HoroscopeNameBinder(
    val binding: FragmentHoroscopeDetailBinding,
    val fragment: HoroscopeDetailFragment,
    val interpretation: HoroscopeInterpretation
) : Function1<List<Horoscope>?, Unit> {
    override fun invoke(list: List<Horoscope>?) {
        val horoscope = list?.find { item -> item.id == interpretation.horoscopeId }
        val textView: TextView = binding.emptyText
        val horoscopeId = horoscope?.id
        var stringRes = R.string.horoscope_title
        // One specific id switches to the alternate title string; when no horoscope matches, the
        // name argument is null.
        if (horoscopeId == "6558ff7a376e8ce353881eda") {
            stringRes = R.string.horoscope_title_alternate
        }
        textView.text = fragment.getString(stringRes, horoscope?.name)
    }
}
