/*
 * A non-reversed LinearLayoutManager, in the orientation the caller chooses, that lays out items
 * past the viewport.
 */
package com.fentavio.peltedor.zentabex.group

import app.util.ScreenUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ReelsGroupLinearLayoutManager(context: android.content.Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // Index 0 is extra space before the visible area and index 1 is after it, each one screen
        // height.
        extraLayoutSpace[0] = ScreenUtils.getScreenRect().height()
        extraLayoutSpace[1] = ScreenUtils.getScreenRect().height()
    }
}
