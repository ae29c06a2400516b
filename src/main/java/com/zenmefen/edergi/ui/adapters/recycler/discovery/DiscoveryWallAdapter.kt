/*
 * Shows Discovery items either as a grid of fixed-size 9:16 cells or as full-page items, picking
 * the layout and holder class from the current CollectionPresentationStyle. Setting discovery or
 * style calls notifyDataSetChanged, so all rows rebind. Both holder kinds report taps through
 * clickCallback.
 */
package com.zenmefen.edergi.ui.adapters.recycler.discovery

import com.zenmefen.edergi.ui.viewholders.discovery.setCallback
import com.zenmefen.edergi.ui.viewholders.discovery.setDiscovery
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Discovery
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.discovery.wall.DiscoveryWallFullPageHolder
import com.zenmefen.edergi.ui.viewholders.discovery.wall.DiscoveryWallGridItemHolder

class DiscoveryWallAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Read when a tap happens, not at bind time, because each holder gets a lambda that calls
     * through this field; while it is null, taps do nothing.
     */
    var clickCallback : ((Discovery) -> Unit)? = null

    var discovery : List<Discovery>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Defaults to Grid; its value is also the view type of every row.
     */
    var style : CollectionPresentationStyle = CollectionPresentationStyle.Grid
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {

        if (style == CollectionPresentationStyle.Grid) {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.holder_discovery_wall_grid_item, parent, false)

            // 9:16 cells, two per row, four per row on landscape tablets
            var cellWidth = (parent.measuredWidth.toDouble() - LayoutSpecs.dpToPx(30)) / 2
            // Example: a 1080 px wide parent with 30 dp equal to 90 px gives a width of (1080 -
            // 90) / 2 = 495 and a height of 495 / 9 * 16 = 880.
            var cellHeight = (cellWidth / 9) * 16

            if (LayoutSpecs.isTablet && LayoutSpecs.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape tablet example: a 2000 px parent with 30 dp equal to 60 px gives (2000
                // - 60) / 4 = 485 wide and about 862 px high.
                cellWidth = (parent.measuredWidth.toDouble() - LayoutSpecs.dpToPx(30)) / 4
                cellHeight = (cellWidth / 9) * 16
            }

            // Sizes come from parent.measuredWidth at creation time and toInt drops the fraction;
            // recycled holders keep the size they were created with.
            val params = v.layoutParams
            params.height = cellHeight.toInt()
            params.width = cellWidth.toInt()
            v.layoutParams = params

            return DiscoveryWallGridItemHolder(v)
        } else {

            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.holder_discovery_wall_full_page, parent, false)

            return DiscoveryWallFullPageHolder(v)
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {

        // Branches on the current style, not on the holder's class; the safe casts make a holder
        // of the other kind bind nothing instead of throwing.
        if (style == CollectionPresentationStyle.Grid) {
            val holder = holder as? DiscoveryWallGridItemHolder
            holder?.setCallback {
                clickCallback?.invoke(it)
            }
            holder?.setDiscovery(discovery?.get(position))
        } else {
            val holder = holder as? DiscoveryWallFullPageHolder
            holder?.setCallback {
                clickCallback?.invoke(it)
            }
            holder?.setDiscovery(discovery?.get(position))
        }
    }

    override fun getItemCount(): Int = discovery?.size ?: 0

    /**
     * All positions share style.value as their type, so after a style change the pooled holders of
     * the old type are not reused and onCreateViewHolder builds the new kind.
     */
    override fun getItemViewType(position: Int): Int {
        return style.value
    }
}
