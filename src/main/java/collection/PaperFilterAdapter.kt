package collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import com.zenmefen.edergi.ui.viewholders.account.PaperFilterHolder

/**
 * The rows of PaperFilterPicker: one holder per paper filter. A tapped row is selected and
 * reported to onFilterSelected.
 */
class PaperFilterAdapter : RecyclerView.Adapter<PaperFilterHolder>() {

    var filters: List<PaperFilter>? = null
    var onFilterSelected: ((PaperFilter) -> Unit)? = null
    var selectedIndex = 0

    override fun getItemCount(): Int = filters?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaperFilterHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_paper_filter, parent, false)
        return PaperFilterHolder(view)
    }

    override fun onBindViewHolder(holder: PaperFilterHolder, position: Int) {
        holder.filter = filters?.get(position)
        holder.filterPickCallback = { filter ->
            selectFilter(position)
            onFilterSelected?.invoke(filter)
        }
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    /** Turns on the filter at position and every other off; the holders show the selected id. */
    fun selectFilter(position: Int) {
        val list = filters ?: return
        list.forEach { it.on = false }
        val filter = list.getOrNull(position) ?: return
        filter.on = true
        PaperFilter.selectedId = filter.paperId
        selectedIndex = position
        notifyDataSetChanged()
    }

    /** Redraws the row at position. */
    fun updateSelection(position: Int) {
        notifyItemChanged(position)
    }
}
