/*
 * Shows the user's stored issues either as a fixed-size grid or as a carousel, sorted newest first
 * by issue date or download date. The style and paper type pick one of four size ratios from
 * PapersAdapter, and onCreateViewHolder sizes each new row from that ratio and the parent's
 * measured width, so the parent must already be laid out. Changing items, sorting, style, delete
 * mode or the ratio redraws every row, and taps and delete requests go up through the two optional
 * callbacks.
 */
package com.zenmefen.edergi.ui.adapters.recycler.library

import android.annotation.SuppressLint
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.LibrarySortType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.ui.adapters.recycler.paper.PapersAdapter
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.account.CarouselLibraryHolder
import com.zenmefen.edergi.ui.viewholders.account.GridLibraryHolder

class LibraryIssueAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the holder's adapter position when a row is tapped; while null, taps do nothing.
     */
    var selectionCallback: ((Int) -> Unit)? = null
    var deleteCallback: ((Int) -> Unit)? = null
    /**
     * Sorted in place on assignment, so the caller's own list is reordered; lists of zero or one
     * item are left as they are, and null shows no rows.
     */
    var items: ArrayList<IssueLibraryStatus>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            if (sorting == LibrarySortType.ContentDate) {
                value?.takeIf { it.size > 1 }?.sortByDescending { it.issueDate }
            } else {
                value?.takeIf { it.size > 1 }?.sortByDescending { it.downloadDate }
            }
            notifyDataSetChanged()
        }

    var style: CollectionPresentationStyle = CollectionPresentationStyle.Grid
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            updateItemSizeRatio()
            notifyDataSetChanged()
        }

    /**
     * Height over width of an item's cover area; its setter redraws, so paperType changes refresh
     * rows through updateItemSizeRatio.
     */
    private var itemSizeRatio: Size = PapersAdapter.magazineGridItemRatio
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var paperType: PaperType = PaperType.Magazine
        set(value) {
            field = value
            updateItemSizeRatio()
        }

    /**
     * Re-sorts the current list when set; lists assigned later are sorted by whatever this holds
     * at that time.
     */
    var sorting: LibrarySortType = LibrarySortType.DownloadDate
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            val items = items
            if (value == LibrarySortType.ContentDate) {
                items?.takeIf { it.size > 1 }?.sortByDescending { it.issueDate }
            } else {
                items?.takeIf { it.size > 1 }?.sortByDescending { it.downloadDate }
            }
            notifyDataSetChanged()
        }

    var deleteMode: Boolean = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Grid or carousel crossed with magazine or newspaper gives four ratios; assigning through the
     * setter triggers the redraw.
     */
    private fun updateItemSizeRatio() {
        itemSizeRatio = if (style == CollectionPresentationStyle.Grid) {
            if (paperType == PaperType.Magazine) PapersAdapter.magazineGridItemRatio else PapersAdapter.newspaperGridItemRatio
        } else {
            if (paperType == PaperType.Magazine) PapersAdapter.magazineCarouselItemRatio else PapersAdapter.newspaperCarouselItemRatio
        }
    }

    /*
     *  Interactions
     * */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (style == CollectionPresentationStyle.Grid) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_library_grid, parent, false)

            // Two columns on phones or three on tablets after 60 or 80 dp of margins: a 1080 px
            // parent with 180 px of margin gives 450 px per item.
            val itemWidth: Double = (parent.measuredWidth - LayoutSpecs.dpToPx(if (LayoutSpecs.isTablet()) 80 else 60)) / if (LayoutSpecs.isTablet()) 3.0 else 2.0
            // Cover height follows the ratio, plus 40 dp: with a 3:4 ratio, 450 px wide gives 600
            // px plus 40 dp.
            val itemHeight: Double = itemWidth * itemSizeRatio.height / itemSizeRatio.width + LayoutSpecs.dpToPx(40)
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            layoutParams.height = itemHeight.toInt()
            layoutParams.width = itemWidth.toInt()
            view.layoutParams = layoutParams

            val holder = GridLibraryHolder(view)
            holder.itemView.setOnClickListener {
                // Position is read at tap time rather than captured, because the holder is
                // recycled across rows.
                selectionCallback?.invoke(holder.bindingAdapterPosition)
            }
            holder.setDeleteCallback {
                deleteCallback?.invoke(it)
            }
            holder
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_library_carousel, parent, false)
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams

            // Takes 228/375 of the parent width, halved in landscape: a 750 px parent gives 456
            // px, or 228 px in landscape.
            val itemWidth: Double = (parent.measuredWidth.toDouble() / 375 * 228 / if (Emag.isLandscape()) 2 else 1)
            val itemHeight: Double = itemWidth * itemSizeRatio.height / itemSizeRatio.width + LayoutSpecs.dpToPx(54)
            layoutParams.width = (itemWidth).toInt()
            layoutParams.height = itemHeight.toInt()
            view.layoutParams = layoutParams

            val holder = CarouselLibraryHolder(view)
            holder.itemView.setOnClickListener {
                selectionCallback?.invoke(holder.bindingAdapterPosition)
            }
            holder.setDeleteCallback {
                deleteCallback?.invoke(it)
            }
            holder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type follows the style, so holders are of the current kind. Positions out of
        // range bind null.
        if (style == CollectionPresentationStyle.Grid) {
            (holder as? GridLibraryHolder)?.apply {
                setItem(items?.getOrNull(position))
                setDeleteMode(deleteMode)
            }
        } else {
            (holder as? CarouselLibraryHolder)?.apply {
                setItem(items?.getOrNull(position))
                setDeleteMode(deleteMode)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Tying the type to style stops RecyclerView reusing a holder of the other kind after a
        // style change; every row shares one type.
        return if (style == CollectionPresentationStyle.Grid) 0 else 1
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

}
