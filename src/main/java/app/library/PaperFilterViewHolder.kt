/*
 * Shows a paper filter's selection through opacity: full when the filter is set and selected, half
 * otherwise.
 */
package app.library

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import app.ui.binding.TwoTextBinding
import app.filters.FilterCallback
import app.holders.Bindable

class PaperFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable {
    var filter: PaperFilter? = null
    var listener: FilterCallback? = null
    lateinit var binding: TwoTextBinding

    override fun bind() {
        val selected = filter
        val container = binding
        // A null filter counts as unselected, so a holder bound before its filter is assigned
        // appears dimmed at 0.5.
        if (selected != null && selected.selected) {
            container.container.setAlpha(1f)
        } else {
            container.container.setAlpha(0.5f)
        }
    }
}
