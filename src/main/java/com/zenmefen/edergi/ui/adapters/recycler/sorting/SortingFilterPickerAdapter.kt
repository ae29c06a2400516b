/*
 * Shows the sort choices for one content type as a list, remembers the row the user taps and
 * reports it through callback. A tap stores the row's filter in selectedSortFilter, whose setter
 * refreshes every row, then calls callback and refreshes the list again. Binding highlights the
 * row equal to the stored choice.
 */
package com.zenmefen.edergi.ui.adapters.recycler.sorting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.ui.viewholders.sorting.SortingFilterHolder

class SortingFilterPickerAdapter(
    private val contentType: ContentType
) : RecyclerView.Adapter<SortingFilterHolder>() {

    // region Properties
    var callback: ((GenericContentSortType) -> Unit)? = null

    /**
     * Replacing the list rebinds all rows but keeps the stored choice, so if that choice is absent
     * from the new list no row is highlighted.
     */
    var sortFilters: ArrayList<GenericContentSortType> = GenericContentSortType.allCases
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var selectedSortFilter: GenericContentSortType? = null
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }
    // endregion

    // region Lifecycle
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortingFilterHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.holder_sorting_filter, parent, false)

        return SortingFilterHolder(view, contentType).apply {
            itemView.setOnClickListener {
                // During layout changes bindingAdapterPosition can be -1, so getOrNull gives null
                // and the tap is dropped without touching the selection or calling back.
                selectedSortFilter = sortFilters.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                callback?.invoke(selectedSortFilter ?: GenericContentSortType.MostRecent)
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: SortingFilterHolder, position: Int) {
        holder.sortingFilter = sortFilters[position]
        holder.selected = holder.sortingFilter == selectedSortFilter
        // The divider shows on every row but the last: with four filters only position 3 hides it.
        holder.binding.line.visibility = (
            if (position == itemCount - 1) View.GONE
            else View.VISIBLE
        )
    }

    override fun getItemCount(): Int {
        return sortFilters.size
    }
    // endregion
}
