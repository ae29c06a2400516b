/*
 * Feeds a RecyclerView with one PaperTypeFilterHolder per entry of filters. A tap reported by a
 * holder selects that filter, which clears the on flag of every filter and sets it on the tapped
 * one, then redraws all rows and passes the filter to onFilterSelected.
 */
package collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.PaperTypeFilter
import com.zenmefen.edergi.ui.viewholders.account.PaperTypeFilterHolder

/**
 * The rows of PaperTypeFilterPicker: one holder per paper type filter. A tapped row is selected
 * and reported to onFilterSelected.
 */
class PaperTypeFilterAdapter : RecyclerView.Adapter<PaperTypeFilterHolder>() {

    /**
     * Null shows no rows; after replacing the list, refresh must be called to redraw.
     */
    var filters: List<PaperTypeFilter>? = null
    var onFilterSelected: ((PaperTypeFilter) -> Unit)? = null

    override fun getItemCount(): Int = filters?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaperTypeFilterHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_paper_type_filter, parent, false)
        return PaperTypeFilterHolder(view)
    }

    override fun onBindViewHolder(holder: PaperTypeFilterHolder, position: Int) {
        // position is always below filters' size here, because getItemCount is derived from the
        // same list.
        holder.typeFilter = filters?.get(position)
        // The holder supplies the index; getOrNull ignores an index outside the current list
        // instead of throwing.
        holder.callback = { index ->
            val filter = filters?.getOrNull(index)
            if (filter != null) {
                // Flags are updated before the listener runs, so it sees the new selection.
                selectFilter(index)
                onFilterSelected?.invoke(filter)
            }
        }
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    /** Turns on the filter at position and every other off. */
    fun selectFilter(position: Int) {
        val list = filters ?: return
        list.forEach { it.on = false }
        // An out-of-range position leaves every filter off, and the rows are still redrawn.
        list.getOrNull(position)?.on = true
        notifyDataSetChanged()
    }
}
