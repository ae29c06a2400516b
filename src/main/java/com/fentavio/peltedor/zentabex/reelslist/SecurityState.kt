package com.fentavio.peltedor.zentabex.reelslist

import app.pinicon.PeltedorGroupItem

/**
 * A group lost the bar's video: its cover shows its icon again.
 */
internal class SecurityState(private val recyclerView: ReelsListRecyclerView) : (PeltedorGroupItem) -> Unit {
    override fun invoke(item: PeltedorGroupItem) {
        ReelsListRecyclerView.findStoryGroupView(recyclerView, item)?.stopVideo()
    }
}
