package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports a tap on an option's button to the option list's listener with the holder's position.
 */
class OptionClickListener(val holder: SurveyOptionViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) holder.listener?.invoke(view, position)
    }
}
