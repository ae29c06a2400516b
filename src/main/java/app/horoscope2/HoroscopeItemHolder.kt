/*
 * Holder for one horoscope entry; setHighlighted dims or restores its icon and title and recolours
 * the divider, and needs binding assigned first or it throws.
 */
package app.horoscope2

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PageHeaderBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Horoscope

 class HoroscopeItemHolder(view: View):RecyclerView.ViewHolder(view) {
     var horoscope: Horoscope? = null
    lateinit var binding: PageHeaderBinding

     fun setHighlighted(isHighlighted: Boolean) {
         binding.apply {
             if (isHighlighted) {
                 icon.alpha = 1F
                 title.alpha = 1F
                 val color = ContextCompat.getColor(Emag.appContext, R.color.colorAccent)
                 divider.setBackgroundColor(color)
             } else {
                 // Unhighlighted items drop to half opacity; the divider colour is parsed from a
                 // StartupHelper string, and Color.parseColor throws on an invalid colour.
                 icon.alpha = 0.5F
                 title.alpha = 0.5F
                 val color = Color.parseColor(app.startup2.StartupHelper.oxp())
                 divider.setBackgroundColor(color)
             }
         }
     }
}
