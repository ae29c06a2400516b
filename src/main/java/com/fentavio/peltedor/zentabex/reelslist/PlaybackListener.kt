package com.fentavio.peltedor.zentabex.reelslist

import app.pinicon.PeltedorGroupItem
import video.StorylyGroupVideoPlayer

/**
 * The bar's video was lent to a group: its cover plays it. A cover not laid out yet gets it on
 * the next pick.
 */
internal class PlaybackListener(
    private val recyclerView: ReelsListRecyclerView,
    private val videoPlayer: StorylyGroupVideoPlayer,
) : (PeltedorGroupItem) -> Unit {
    override fun invoke(item: PeltedorGroupItem) {
        val player = videoPlayer.player ?: return
        ReelsListRecyclerView.findStoryGroupView(recyclerView, item)?.setupVideoView(player)
    }
}
