package com.fentavio.peltedor.zentabex.reelslist

import app.logging2.PeltedorLog
import app.pinicon.PeltedorGroupItem

/**
 * A group's cover video failed: the cover shows its icon again; the group keeps the video, so it
 * is not tried again until another group gets it.
 */
internal class PlaybackErrorListener(private val recyclerView: ReelsListRecyclerView) : (PeltedorGroupItem) -> Unit {
    override fun invoke(item: PeltedorGroupItem) {
        PeltedorLog.warn("Cover video of group ${item.id} failed")
        ReelsListRecyclerView.findStoryGroupView(recyclerView, item)?.stopVideo()
    }
}
