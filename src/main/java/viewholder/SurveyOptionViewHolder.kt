/*
 * Keeps an option row's option, binding and the listener OptionClickListener calls with the tapped
 * view and position.
 */
package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ButtonBinding
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestionOption
import listeners.OptionListener

/**
 * One answer option of a survey question page.
 */
class SurveyOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var option: SurveyQuestionOption? = null
    /**
     * Reading it before it is set throws.
     */
    lateinit var binding: ButtonBinding
    var listener: OptionListener? = null
}
