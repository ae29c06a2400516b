package app.listeners

import android.view.View
import app.viewholders.StringViewHolder

/** kind 1: a tap on a suggested keyword hands the keyword to the row's listener. */
class TitleClickListener(private val holder: StringViewHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val keyword = holder.value ?: return
                holder.listener?.invoke(keyword)
            }
        }
    }
}
