/*
 * Vertical LinearLayoutManager for the story pages that disables both scroll directions, so pages
 * move only through scrollToPosition.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ScreenUtils

internal class PeltedorLayerLinearLayoutManager(context: android.content.Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    override fun canScrollHorizontally() = false
    override fun canScrollVertically() = false

    // Keeps one screen width of extra layout space on both sides
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // Index 0 is the space before the visible area and index 1 the space after it, both set to
        // the screen width even though the layout is vertical.
        extraLayoutSpace[0] = ScreenUtils.getScreenRect().width()
        extraLayoutSpace[1] = ScreenUtils.getScreenRect().width()
    }
}
