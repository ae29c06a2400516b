/*
 * Click handler with two roles chosen by kind. Kind 0 passes holder.d() of a
 * PaperTypeFilterViewHolder to that holder's listener, if one is set. Any other kind resets a
 * SelectionHost to SelectionState.Default.
 */
package app.library

import android.view.View
import app.selection.SelectionHost
import app.selection.SelectionState

class FilterClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val holder = target as PaperTypeFilterViewHolder
                holder.listener?.invoke(holder.d())
            }
            else -> {
                val owner = target as SelectionHost
                owner.setSelection(SelectionState.Default)
            }
        }
    }
}
