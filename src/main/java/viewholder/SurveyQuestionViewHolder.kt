package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardTitleBindingBase

/**
 * One survey question card of the profile's survey list; the listener gets its position on a tap.
 */
class SurveyQuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var binding: CardTitleBindingBase
    var listener: ((Int) -> Unit)? = null
}
