/*
 * Holder pairing an item view with its Horoscope; binding is lateinit, so reading it before
 * assignment throws.
 */
package app.horoscope2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import app.ui.binding.TitleIconBindingBase

class HoroscopeHolder(view: View) :RecyclerView.ViewHolder(view) {
    var horoscope: Horoscope? = null
    lateinit var binding: TitleIconBindingBase
}
