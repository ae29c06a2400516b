/*
 * Shows Paper items either as a sized grid or as a carousel; style picks the layout, the holder
 * class and the view type. Each holder's size is computed at creation from the parent's measured
 * width and from an aspect ratio that updateItemSizeRatio chooses by style and paperType.
 * accentColor is copied into each holder only as it is created, so a later change reaches only
 * holders created afterwards.
 */
package com.zenmefen.edergi.ui.adapters.recycler.paper

import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.papers.CarouselPaperHolder
import com.zenmefen.edergi.ui.viewholders.papers.GridPaperHolder

class PapersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var papers: List<Paper>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only Grid picks the grid layout, so null behaves as carousel. The view type follows it, so
     * a change recreates the holders.
     */
    var style: CollectionPresentationStyle? = CollectionPresentationStyle.Grid
        set(value) {
            field = value
            // The ratio is recomputed before the refresh so holders of the new view type are
            // created at the matching size. This path notifies twice, because the ratio setter
            // also notifies.
            updateItemSizeRatio()
            notifyDataSetChanged()
        }

    /**
     * Only the ratio changes here. It is read only in onCreateViewHolder, and the view type stays
     * the same.
     */
    var paperType: PaperType = PaperType.Magazine
    set(value) {
        field = value
        updateItemSizeRatio()
    }

    /**
     * Starts at the magazine grid ratio to match the default style and paperType. Every assignment
     * triggers a full refresh, even when the value is equal.
     */
    private var itemSizeRatio = magazineGridItemRatio
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var accentColor: String? = null

    /**
     * Any style other than Grid, including null, takes a carousel ratio. Any paper type other than
     * Magazine takes a newspaper ratio.
     */
    private fun updateItemSizeRatio() {
        itemSizeRatio = if (style == CollectionPresentationStyle.Grid) {
            if (paperType == PaperType.Magazine)
                magazineGridItemRatio
            else
                newspaperGridItemRatio
        } else {
            if (paperType == PaperType.Magazine)
                magazineCarouselItemRatio
            else
                newspaperCarouselItemRatio
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (style == CollectionPresentationStyle.Grid) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.holder_paper,
                parent,
                false
            )
            // Grid width subtracts a margin of 80 dp on tablets or 60 dp otherwise, then divides
            // the rest into three or two columns. Example: a 1080 px parent with a 60 dp margin
            // worth 180 px gives (1080 - 180) / 2 = 450 px.
            val itemWidth =
                (parent.measuredWidth - LayoutSpecs.dpToPx(if (LayoutSpecs.isTablet()) 80 else 60)) / (if (LayoutSpecs.isTablet()) 3.0 else 2.0)
            // Height scales the width by the ratio's height over its width, then adds 40 dp.
            // Example: 450 px with the magazine grid ratio gives 450 * 200 / 147 ≈ 612 px, plus 40
            // dp.
            val itemHeight =
                itemWidth * itemSizeRatio.height / itemSizeRatio.width + LayoutSpecs.dpToPx(40)
            val params = view.layoutParams as RecyclerView.LayoutParams
            params.height = itemHeight.toInt()
            params.width = itemWidth.toInt()
            view.layoutParams = params
            return GridPaperHolder(view).apply {
                accentColor = this@PapersAdapter.accentColor
            }
        } else {


            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.holder_carousel_paper,
                parent,
                false
            )

            val params = view.layoutParams as RecyclerView.LayoutParams
            // Carousel width is 228/375 of the parent width, halved in landscape. Example: a 1080
            // px parent gives 656.64 px, truncated to 656, or 328 px in landscape.
            val itemWidth = (parent.measuredWidth / 375.0) * 228.0 / (if (Emag.isLandscape()) 2.0 else 1.0)
            // Height follows the same ratio rule plus 54 dp. Example: 656.64 px with the magazine
            // carousel ratio gives 656.64 * 282 / 228 ≈ 812 px, plus 54 dp.
            val itemHeight = itemWidth * itemSizeRatio.height / itemSizeRatio.width + LayoutSpecs.dpToPx(54)
            params.width = itemWidth.toInt()
            params.height = itemHeight.toInt()
            view.layoutParams = params
            return CarouselPaperHolder(view).apply {
                accentColor = this@PapersAdapter.accentColor
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // style is read again at bind time; the safe casts skip a holder whose class does not
        // match it instead of throwing.
        if (style == CollectionPresentationStyle.Grid)
            (holder as? GridPaperHolder)?.paper = papers?.get(position)
        else
            (holder as? CarouselPaperHolder)?.paper = papers?.get(position)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, so only a style change makes the RecyclerView create
        // holders of the other kind.
        return if (style == CollectionPresentationStyle.Grid) 1 else 0
    }

    override fun getItemCount(): Int {
        return papers?.size ?: 0
    }

    companion object {
        /**
         * Each Size holds a width, then a height; only the proportion of height to width is used.
         */
        val magazineGridItemRatio = Size(147, 200)
        val newspaperGridItemRatio = Size(147, 258)
        val magazineCarouselItemRatio = Size(228, 282)
        val newspaperCarouselItemRatio = Size(236, 378)
    }

}
