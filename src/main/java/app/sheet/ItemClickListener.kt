package app.sheet

import android.view.View
import viewholders.FilterViewHolder

/**
 * A tap on a list row: hands the row's filter to the row's click listener.
 */
class ItemClickListener(private val holder: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (holder) {
            is FilterViewHolder -> holder.filter?.let { holder.clickListener?.invoke(it) }
        }
    }
}
