package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports a tap on a survey question card with the card's position.
 */
class QuestionClickListener(val holder: SurveyQuestionViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) holder.listener?.invoke(position)
    }
}
