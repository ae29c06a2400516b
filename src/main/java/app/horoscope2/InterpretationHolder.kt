/*
 * Holder for one interpretation card; InterpretationClickListener reads horoscopes and
 * interpretation from it on click, and binding is lateinit, so it must be set before use.
 */
package app.horoscope2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PriceCardBindingBase
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation

class InterpretationHolder(view: View) : RecyclerView.ViewHolder(view) {
    var horoscopes:List<Horoscope> ?=null
    var interpretation: HoroscopeInterpretation? = null
    lateinit var binding:PriceCardBindingBase
}
