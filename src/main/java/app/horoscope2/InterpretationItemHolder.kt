/*
 * Holder whose horoscopes and interpretation InterpretationButtonListener reads on click; binding
 * is lateinit and throws if read before being set.
 */
package app.horoscope2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HoroscopeLayoutBinding
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation

class InterpretationItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    var horoscopes:List<Horoscope> ?=null
    var interpretation: HoroscopeInterpretation? = null
    lateinit var binding:HoroscopeLayoutBinding
}
