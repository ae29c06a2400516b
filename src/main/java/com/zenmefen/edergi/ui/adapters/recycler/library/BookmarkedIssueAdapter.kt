/*
 * Lists bookmarked issues as a grid or a carousel, ordered newest first by issue date or by
 * bookmark date depending on sorting. The items are sorted again whenever the list or the sort
 * order is set. style and paperType together pick an aspect ratio from PapersAdapter. That ratio
 * and the parent's measured width fix each holder's size when it is created. Taps report the
 * holder's current adapter position through selectionCallback.
 */
package com.zenmefen.edergi.ui.adapters.recycler.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.data.model.enums.BookmarkSortType
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.ui.adapters.recycler.paper.PapersAdapter
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.account.CarouselBookmarkedHolder
import com.zenmefen.edergi.ui.viewholders.account.GridBookmarkedHolder

class BookmarkedIssueAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<BookmarkWrapper>? = null
        set(value) {
            field = value
            // Sorting inside the setter means any list handed in is stored already ordered:
            // ContentDate orders by issueDate, and every other sort type orders by date, both
            // descending.
            if (sorting == BookmarkSortType.ContentDate)
                field = field?.sortedByDescending { it.issueDate }
            else field = field?.sortedByDescending { it.date }
            notifyDataSetChanged()
        }

    var selectionCallback: ((Int) -> Unit)? = null

    var style = CollectionPresentationStyle.Grid
        set(value) {
            field = value
            // The ratio is refreshed before the redraw because onCreateViewHolder reads it when
            // sizing new holders.
            updateItemSizeRatio()
            notifyDataSetChanged()
        }

    /**
     * Starts at the magazine grid ratio, which matches the Grid and Magazine defaults; its own
     * setter triggers the redraw.
     */
    private var itemSizeRatio = PapersAdapter.getMagazineGridItemRatio()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * There is no notify here; the redraw comes from the itemSizeRatio setter inside
     * updateItemSizeRatio.
     */
    var paperType = PaperType.Magazine
        set(value) {
            field = value
            updateItemSizeRatio()
        }

    var sorting: BookmarkSortType = BookmarkSortType.LastReadDate
        set(value) {
            field = value
            if (value == BookmarkSortType.ContentDate)
                // Assigning through the items setter sorts the list again by the field that
                // sorting now names and notifies the RecyclerView.
                items = items?.sortedByDescending { it.issueDate }
            else items = items?.sortedByDescending { it.date }
            notifyDataSetChanged()
        }

    private fun updateItemSizeRatio() {
        // Four cases: Grid takes a grid ratio and any other style takes a carousel ratio, each for
        // Magazine or, for every other paper type, the newspaper variant.
        itemSizeRatio = if (style == CollectionPresentationStyle.Grid)
            if (paperType == PaperType.Magazine)
                PapersAdapter.getMagazineGridItemRatio()
            else PapersAdapter.getNewspaperGridItemRatio()
        else
            if (paperType == PaperType.Magazine)
                PapersAdapter.getMagazineCarouselItemRatio()
            else PapersAdapter.getNewspaperCarouselItemRatio()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (style == CollectionPresentationStyle.Grid) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.holder_bookmark_grid, parent, false)
            // Three columns on tablets, two on phones
            val width = (parent.measuredWidth  - LayoutSpecs.dpToPx(if (LayoutSpecs.isTablet()) 80 else 60)) / (if (LayoutSpecs.isTablet()) 3.0 else 2.0)
            // Height keeps the aspect ratio for the given width and adds a fixed 40dp; a ratio 3
            // wide by 4 high at width 450 gives 600px plus 40dp.
            val height = itemSizeRatio.height * width / itemSizeRatio.width + LayoutSpecs.dpToPx(40)
            view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {
                this.height = height.toInt()
                this.width = width.toInt()
            }
            val holder = GridBookmarkedHolder(view)
            // The position is read when the click happens, so it matches the list at that moment;
            // it can be RecyclerView.NO_POSITION if the holder is no longer bound.
            holder.itemView.setOnClickListener {
                selectionCallback?.invoke(holder.bindingAdapterPosition)
            }
            holder
        }
        else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.holder_bookmark_carousel, parent, false)

            val layoutParamater = (view.layoutParams as RecyclerView.LayoutParams)
            // Width is 228 of every 375 units of parent width and is halved in landscape; a 750px
            // parent gives 456px in portrait and 228px in landscape.
            val width = ((parent.measuredWidth / 375.0) * 228.0) / (if (Emag.isLandscape()) 2.0 else 1.0)
            // Follows the same ratio rule as the grid, but adds 54dp instead of 40dp.
            val height = itemSizeRatio.height * width / itemSizeRatio.width + LayoutSpecs.dpToPx(54)
            layoutParamater.width = width.toInt()
            layoutParamater.height = height.toInt()
            view.layoutParams = layoutParamater
            val holder = CarouselBookmarkedHolder(view)
            holder.itemView.setOnClickListener {
                selectionCallback?.invoke(holder.bindingAdapterPosition)
            }
            holder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull passes null instead of throwing when the position is out of range or items is
        // null.
        if (style == CollectionPresentationStyle.Grid) {
            (holder as? GridBookmarkedHolder)?.setWapper(items?.getOrNull(position))
        }
        else {
            (holder as? CarouselBookmarkedHolder)?.setWapper(items?.getOrNull(position))
        }
    }

    /**
     * Because the view type is the style's ordinal, holders built for one style are not recycled
     * into rows of the other.
     */
    override fun getItemViewType(position: Int) = style.ordinal

    override fun getItemCount() = items?.size ?: 0
}
