/*
 * Backs a sort picker for ScreenshotSortType values. Rows come from sortFilters, the private
 * selectedSortFilter records the last tapped entry, and callback tells the owner which entry was
 * chosen. A tap updates the selection before callback is called, so the highlight change has
 * already been requested when the owner's code runs.
 */
package com.zenmefen.edergi.ui.adapters.recycler.sorting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.ScreenshotSortType
import com.zenmefen.edergi.ui.viewholders.sorting.ScreenshotSortingFilterHolder

class ScreenshotSortingFilterPickerAdapter : RecyclerView.Adapter<ScreenshotSortingFilterHolder>() {
    /**
     * Starts as ScreenshotSortType.allCases. A caller may assign a smaller or reordered list, and
     * the setter then redraws every row.
     */
    var sortFilters: ArrayList<ScreenshotSortType> = ScreenshotSortType.allCases
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var callback: ((sort: ScreenshotSortType) -> Unit)? = null

    private var selectedSortFilter: ScreenshotSortType? = null
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenshotSortingFilterHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_sorting_filter, parent, false)
        val holder = ScreenshotSortingFilterHolder(view)

        holder.itemView.setOnClickListener {
            // Holders are reused, so the position is read when the tap happens rather than saved
            // when the holder is created. A position of -1 makes getOrNull return null, which ends
            // the listener.
            selectedSortFilter = sortFilters.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            callback?.invoke(selectedSortFilter ?: ScreenshotSortType.LastRecordDate)
            notifyDataSetChanged()
        }

        return holder
    }

    override fun onBindViewHolder(holder: ScreenshotSortingFilterHolder, position: Int) {
        holder.sortingFilter = sortFilters[position]
        holder.selected = holder.sortingFilter == selectedSortFilter
        holder.binding.line.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return sortFilters.size
    }
}
