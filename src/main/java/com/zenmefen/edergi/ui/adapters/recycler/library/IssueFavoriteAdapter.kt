/*
 * Shows a list of IssueFavorite items in a RecyclerView as either a grid or a carousel. Callers
 * set items, style, paperType, sorting and deleteMode, and each setter re-sorts, recomputes the
 * size ratio or triggers a full redraw. The style picks the view type, the layout and the holder
 * class. The ratio, chosen from style and paper type, sets each inflated view's size. Taps and
 * delete requests go out as positions through two optional callbacks.
 */
package com.zenmefen.edergi.ui.adapters.recycler.library

import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.IssueFavoriteSortType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.ui.adapters.recycler.paper.PapersAdapter
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.account.CarouselIssueFavoriteHolder
import com.zenmefen.edergi.ui.viewholders.account.GridIssueFavoriteHolder

class IssueFavoriteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The assigned list is sorted in place, newest first, by issueDate under ContentDate sorting
     * or by date otherwise. This reorders the caller's own list object.
     */
    var items: ArrayList<IssueFavorite>? = null
        set(value) {
            field = value
            if (sorting == IssueFavoriteSortType.ContentDate) {
                items?.sortByDescending { it.issueDate }
            } else {
                items?.sortByDescending { it.date }
            }
            notifyDataSetChanged()
        }

    var style: CollectionPresentationStyle = CollectionPresentationStyle.Grid
        set(value) {
            field = value
            // The ratio is recomputed before the redraw so that newly created holders are sized
            // for the new style.
            updateItemSizeRatio()
            notifyDataSetChanged()
        }

    /**
     * Only updateItemSizeRatio assigns this. Each assignment redraws, which is how a paperType
     * change reaches the screen.
     */
    private var itemSizeRatio: Size = PapersAdapter.magazineGridItemRatio
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var deleteMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var paperType: PaperType = PaperType.Magazine
        set(value) {
            field = value
            // There is no notify here; the redraw comes from the itemSizeRatio setter.
            updateItemSizeRatio()
        }

    var sorting: IssueFavoriteSortType = IssueFavoriteSortType.FavoriteDate
        set(value) {
            field = value
            // Uses the same ordering rule as the items setter, so the result is the same whichever
            // property is set first.
            if (value == IssueFavoriteSortType.ContentDate) {
                items?.sortByDescending { it.issueDate }
            } else {
                items?.sortByDescending { it.date }
            }
            notifyDataSetChanged()
        }

    /**
     * Picks one of four ratios. Every paper type other than Magazine gets the newspaper ratio.
     */
    private fun updateItemSizeRatio() {
        itemSizeRatio = if (style == CollectionPresentationStyle.Grid) {
            if (paperType == PaperType.Magazine) {
                PapersAdapter.magazineGridItemRatio
            } else {
                PapersAdapter.newspaperGridItemRatio
            }
        } else {
            if (paperType == PaperType.Magazine) {
                PapersAdapter.magazineCarouselItemRatio
            } else {
                PapersAdapter.newspaperCarouselItemRatio
            }
        }
    }

    var selectionCallback: ((Int) -> Unit)? = null

    var deleteCallback: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Each style gets its own view type, so grid and carousel holders are never recycled into each
     * other.
     */
    override fun getItemViewType(position: Int): Int {
        return style.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (style == CollectionPresentationStyle.Grid) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.holder_library_grid,
                parent,
                false
            )

            // The parent width, less a fixed dp margin, is split into 3 columns on tablets or 2 on
            // phones. For example, if dpToPx(60) returns 180, a 1080-px phone parent gives (1080 -
            // 180) / 2 = 450 px per item.
            val itemWidth = (parent.measuredWidth.toDouble() - (LayoutSpecs.dpToPx(if (LayoutSpecs.isTablet()) 80 else 60))) / (if (LayoutSpecs.isTablet()) 3.0 else 2.0)
            // The cover height follows the ratio, plus 40 dp of extra space. With a ratio of width
            // 3 and height 4, a 450-px item gets 600 px plus 40 dp.
            val itemHeight = LayoutSpecs.dpToPx(40) + (itemWidth * itemSizeRatio.height / itemSizeRatio.width)

            val params = view.layoutParams as RecyclerView.LayoutParams
            params.height = itemHeight.toInt()
            params.width = itemWidth.toInt()

            view.layoutParams = params

            val holder = GridIssueFavoriteHolder(view)

            holder.itemView.setOnClickListener {
                // The position is read at tap time rather than captured here, because the holder
                // is rebound to other positions.
                selectionCallback?.invoke(holder.bindingAdapterPosition)
            }

            holder.setDeleteCallback {
                deleteCallback?.invoke(it)
            }

            holder
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.holder_library_carousel,
                parent,
                false
            )

            val params = view.layoutParams as RecyclerView.LayoutParams

            // Width scales from a 375-wide reference layout, halved in landscape
            val itemWidth = (parent.measuredWidth.toDouble() / 375) * 228 / (if (Emag.isLandscape()) 2.0 else 1.0)
            // For a 1080-px parent, the width is 1080 / 375 × 228 ≈ 656 px in portrait or ≈ 328 px
            // in landscape, and the height adds 54 dp to the scaled cover.
            val itemHeight = LayoutSpecs.dpToPx(54) + (itemWidth * itemSizeRatio.height / itemSizeRatio.width)

            params.width = itemWidth.toInt()
            params.height = itemHeight.toInt()

            view.layoutParams = params

            val holder = CarouselIssueFavoriteHolder(view)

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
        // The view type follows the style, so each holder's class matches the current style.
        if (style == CollectionPresentationStyle.Grid) {
            if (holder is GridIssueFavoriteHolder) {
                // A null list gives a count of zero, so binding only happens while items is set.
                holder.setItem(items?.get(position))
            }
        } else {
            if (holder is CarouselIssueFavoriteHolder) {
                holder.setItem(items?.get(position))
            }
        }
    }
}
