/*
 * Shows the BookmarkSortType options as rows in a RecyclerView, highlights the option the user
 * last tapped and reports each tap through callback. A row's click listener finds the tapped
 * option by position and stores it in selectedSortFilter, whose setter rebinds every row, then
 * invokes callback. onBindViewHolder decides each row's highlight and whether its divider line
 * shows.
 */
package com.zenmefen.edergi.ui.adapters.recycler.sorting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.BookmarkSortType
import com.zenmefen.edergi.ui.viewholders.sorting.BookmarkSortingFilterHolder

class BookmarkSortingFilterPickerAdapter : RecyclerView.Adapter<BookmarkSortingFilterHolder>() {
    var sortFilters: ArrayList<BookmarkSortType> = BookmarkSortType.allCases
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var callback: ((sort: BookmarkSortType) -> Unit)? = null

    private var selectedSortFilter: BookmarkSortType? = null
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkSortingFilterHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_sorting_filter, parent, false)
        val holder = BookmarkSortingFilterHolder(view)

        holder.itemView.setOnClickListener {
            // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder is unbound
            // or waiting for an update. getOrNull then returns null, so the tap is ignored and the
            // selection stays as it was.
            selectedSortFilter = sortFilters.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            callback?.invoke(selectedSortFilter ?: BookmarkSortType.LastReadDate)
            notifyDataSetChanged()
        }

        return holder
    }

    override fun onBindViewHolder(holder: BookmarkSortingFilterHolder, position: Int) {
        holder.sortingFilter = sortFilters[position]
        holder.selected = holder.sortingFilter == selectedSortFilter
        holder.binding.line.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return sortFilters.size
    }
}
