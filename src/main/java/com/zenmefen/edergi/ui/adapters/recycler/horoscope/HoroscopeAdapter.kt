/*
 * Feeds a RecyclerView with horoscope interpretations and shows every row as either a grid card or
 * a list row, depending on the current style. Assigning the list or the style redraws all rows.
 * Grid cards get a fixed size when their holder is created. The size comes either from the screen
 * width, for the horizontal home strip, or from the parent's measured width, for the astrology
 * page. The last positive size is stored in the two private fields and reused by every later grid
 * holder. The companion functions hold the size math and can be called without an adapter.
 */
package com.zenmefen.edergi.ui.adapters.recycler.horoscope

import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.horoscope.HoroscopeGridItemHolder
import com.zenmefen.edergi.ui.viewholders.horoscope.HoroscopeListItemHolder

class HoroscopeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Last positive grid card size; it stays 0 until the first valid calculation and is shared by
     * all grid holders created afterwards.
     */
    private var sizeHeight: Int = 0
    private var sizeWidth: Int = 0
    /**
     * Read only while creating grid holders, so changing it affects new holders and not the ones
     * already on screen.
     */
    var isHome = true
    /** The horoscope page keeps its footer list disabled until something enables it. */
    var isEnabled = true

    /**
     * Any assignment, even of the same list, rebinds every row.
     */
    var horoscopeInterpretations: List<HoroscopeInterpretation>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * All items switch view type together, so the whole list must be redrawn rather than single
     * rows.
     */
    var style: CollectionPresentationStyle = CollectionPresentationStyle.Grid
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)

        if (viewType == 0) {
            val view = layoutInflater.inflate(R.layout.holder_horoscope_grid_item, parent, false)
            val holder = HoroscopeGridItemHolder(view)

            val size = if (isHome) {
                // A null screen width becomes 0, which gives a non-positive size and so falls back
                // to the stored size.
                calculateHorizontalListItemSize(LayoutSpecs.screenWidth.data ?: 0)
            } else {
                // Before the parent's first layout pass, measuredWidth can still be 0.
                calculateAstrologyPageItemSize(parent.measuredWidth)
            }

            // Inflating with the parent and attachToRoot false lets the parent create the layout
            // params, which is why this cast to RecyclerView.LayoutParams holds.
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams

            // Keep the last valid size when the measured width is not available yet
            if (size.height > 0 && size.width > 0) {
                sizeWidth = size.width
                sizeHeight = size.height
            }

            params.height = sizeHeight
            params.width = sizeWidth

            holder.itemView.layoutParams = params

            viewHolder = holder
        } else {
            val view = layoutInflater.inflate(R.layout.holder_horoscope_list_item, parent, false)
            val holder = HoroscopeListItemHolder(view)

            viewHolder = holder
        }

        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on style, not on position: 0 means grid, and anything else is
        // matched as a list row in onBindViewHolder.
        return if (style == CollectionPresentationStyle.Grid) {
            0
        } else {
            11
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)

        if (type == 0) {
            (holder as? HoroscopeGridItemHolder)?.apply {
                // If the holder is not of the expected class, as? yields null and the row is left
                // unbound.
                horoscopeInterpretation = horoscopeInterpretations?.get(position)
            }
        } else {
            (holder as? HoroscopeListItemHolder)?.apply {
                horoscopeInterpretation = horoscopeInterpretations?.get(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return horoscopeInterpretations?.size ?: 0
    }

    companion object {
        fun calculateHorizontalListItemSize(parentWidth: Int): Size {
            // A fractional count leaves part of the next card visible at the edge.
            var countOfVisibleItems = 2.5

            if (LayoutSpecs.isTablet()) {
                countOfVisibleItems = if (parentWidth > LayoutSpecs.dpToPx(1080)) 5.5 else 4.5
            }

            // Margin grows by 10 per whole visible item: 2.5 gives 20, 4.5 gives 40 and 5.5 gives
            // 50, and 40 is added on top.
            val itemMargin = 10 * (countOfVisibleItems - 0.5).toInt()

            // Example: parentWidth 1080 on a phone, with dpToPx(60) returning 180, gives (1080 -
            // 180) / 2.5 = 360.
            val width = (parentWidth - LayoutSpecs.dpToPx(40 + itemMargin)) / countOfVisibleItems
            // Height is two thirds of the width plus a fixed dpToPx(160); with width 360 that is
            // 240 + dpToPx(160).
            val height = (width / 3 * 2 + LayoutSpecs.dpToPx(160)).toInt()

            return Size(width.toInt(), height)
        }

        fun calculateAstrologyPageItemSize(parentWidth: Int): Size {
            // Phones split the remaining width into 2 columns and tablets into 4, each with its
            // own fixed gap.
            val gap = LayoutSpecs.dpToPx(if (LayoutSpecs.isTablet()) 100 else 60)
            val numberOfItems = if (LayoutSpecs.isTablet()) 4.0 else 2.0
            val width = (parentWidth - gap) / numberOfItems

            // Uses the same height rule as the horizontal strip: width * 2 / 3 plus dpToPx(160).
            var height = width
            height /= 3
            height *= 2
            height += LayoutSpecs.dpToPx(160)

            return Size(width.toInt(), height.toInt())
        }
    }
}
