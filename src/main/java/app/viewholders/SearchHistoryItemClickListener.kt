package app.viewholders

import android.view.View

/** The remove button of a search history row: hands the row's position to the row's listener. */
class SearchHistoryItemClickListener(private val holder: SearchHistoryViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.adapterPosition
        if (position != -1) holder.listener?.invoke(position)
    }
}
