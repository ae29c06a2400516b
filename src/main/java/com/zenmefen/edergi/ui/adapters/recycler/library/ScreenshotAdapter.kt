/*
 * Shows screenshots in a RecyclerView as either a grid or a carousel, and sizes each cell from the
 * parent's width and a width-to-height ratio taken from PapersAdapter. The ratio depends on both
 * style and paperType, so changing either one recomputes it through updateItemSizeRatio. The
 * screenshot list is sorted in place whenever the list or the sort order is assigned. Clicks and
 * delete taps are passed to selectionCallback and deleteCallback as adapter positions.
 */
package com.zenmefen.edergi.ui.adapters.recycler.library

import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ScreenshotSortType
import com.zenmefen.edergi.ui.adapters.recycler.paper.PapersAdapter
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.account.CarouselScreenshotHolder
import com.zenmefen.edergi.ui.viewholders.account.GridScreenshotHolder

class ScreenshotAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var style: CollectionPresentationStyle? = CollectionPresentationStyle.Grid
        set(value) = field.also {
            field = value
            updateItemSizeRatio()
            notifyDataSetChanged()
        }

    var paperType = PaperType.Magazine
        set(value) = field.also {
            field = value
            // No notify call is needed here, because assigning itemSizeRatio already calls
            // notifyDataSetChanged.
            updateItemSizeRatio()
        }

    var screenshots: ArrayList<Screenshot>? = null
        set(value) = field.also {
            field = value
            // The list passed in is sorted in place, newest first: by issueDate for ContentDate
            // and by date for every other sort type.
            if(sorting == ScreenshotSortType.ContentDate) field?.sortByDescending { it.issueDate }
            else field?.sortByDescending { it.date }
            notifyDataSetChanged()
        }

    var sorting: ScreenshotSortType = ScreenshotSortType.LastRecordDate
        set(value) = field.also {
            field = value
            // This re-sorts the current list with the new key, so the order stays correct without
            // assigning the list again.
            if(sorting == ScreenshotSortType.ContentDate) screenshots?.sortByDescending { it.issueDate }
            else screenshots?.sortByDescending { it.date }
            notifyDataSetChanged()
        }

    var selectionCallback: ((Int) -> Unit)? = null
    var deleteCallback: ((Int) -> Unit)? = null

    var deleteMode: Boolean = false
        set(value) = field.also { field = value; notifyDataSetChanged() }

    /**
     * Its setter refreshes all rows, because cell sizes are only computed when a holder is
     * created.
     */
    private var itemSizeRatio: Size = PapersAdapter.magazineGridItemRatio
        set(value) = field.also { field = value; notifyDataSetChanged() }

    private fun updateItemSizeRatio() {
        itemSizeRatio = if(style == CollectionPresentationStyle.Grid) {
            if(paperType == PaperType.Magazine) PapersAdapter.magazineGridItemRatio else PapersAdapter.newspaperGridItemRatio
        } else {
            if(paperType == PaperType.Magazine) PapersAdapter.magazineCarouselItemRatio else PapersAdapter.newspaperCarouselItemRatio
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(style == CollectionPresentationStyle.Grid) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_screenshot_grid, parent, false)
            // The side spacing is subtracted before dividing into columns. For example, on a phone
            // with a 1080px parent where 60dp is 180px, (1080 - 180) / 2 gives 450px per cell.
            val itemWidth = (parent.measuredWidth - LayoutSpecs.dpToPx(if(LayoutSpecs.isTablet()) 80 else 60)) / (if(LayoutSpecs.isTablet()) 3.0 else 2.0)
            // The height keeps the cover ratio and adds 40dp of fixed space below it.
            val itemHeight = (itemWidth * itemSizeRatio.height / itemSizeRatio.width) + LayoutSpecs.dpToPx(40)
            view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {
                height = itemHeight.toInt()
                width = itemWidth.toInt()
            }
            return GridScreenshotHolder(view).also { holder ->
                holder.itemView.setOnClickListener { selectionCallback?.invoke(holder.bindingAdapterPosition) }
                holder.setDeleteCallback { this.deleteCallback?.invoke(it) }
            }
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_screenshot_carousel, parent, false)
            view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {
                // The cell takes 228/375 of the parent width, and half of that in landscape. For
                // example, a 1080px parent gives about 656px, or 328px in landscape.
                val itemWidth = parent.measuredWidth / 375.0 * 228.0 / (if (!Emag.isLandscape()) 1.0 else 2.0)
                val itemHeight = (itemWidth * itemSizeRatio.height / itemSizeRatio.width) + LayoutSpecs.dpToPx(54)
                width = itemWidth.toInt()
                height = itemHeight.toInt()
            }
            return CarouselScreenshotHolder(view).also { holder ->
                holder.itemView.setOnClickListener { selectionCallback?.invoke(holder.bindingAdapterPosition) }
                holder.setDeleteCallback { this.deleteCallback?.invoke(it) }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(style == CollectionPresentationStyle.Grid) {
            (holder as? GridScreenshotHolder)?.setScreenshot(screenshots?.get(position))
            (holder as? GridScreenshotHolder)?.setDeleteMode(deleteMode)
        } else {
            (holder as? CarouselScreenshotHolder)?.setItem(screenshots?.get(position))
            (holder as? CarouselScreenshotHolder)?.setDeleteMode(deleteMode)
        }
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return screenshots?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Each style returns a different view type, so after a style change RecyclerView creates
        // new holders instead of reusing holders with the wrong layout.
        return if(style == CollectionPresentationStyle.Grid) R.layout.holder_screenshot_grid else R.layout.holder_screenshot_carousel
    }
}
