/*
 * A horizontal, non-reversed layout manager that lays out one screen width of extra items on each
 * side.
 */
package com.fentavio.peltedor.zentabex.layer

import app.util.ScreenUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ReelsLayerLinearLayoutManager(
    val layerContainer: ReelsLayerContainerRecyclerView
) : LinearLayoutManager(layerContainer.context, LinearLayoutManager.HORIZONTAL, false) {

    /**
     * This reads the container's flag on each query, so toggling horizontalScrollActive takes
     * effect without replacing the manager.
     */
    override fun canScrollHorizontally(): Boolean =
        layerContainer.horizontalScrollActive

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        extraLayoutSpace[0] = ScreenUtils.getScreenRect().width()
        extraLayoutSpace[1] = ScreenUtils.getScreenRect().width()
    }
}
