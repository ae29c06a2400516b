package com.fentavio.peltedor.zentabex.reelslist

import app.pinicon.PeltedorGroupItem
import video.StorylyGroupVideoPlayer

/**
 * The bar's video was lent to a group: its cover plays it, and fits its video view to the
 * video's size. A cover not laid out yet gets it on the next pick.
 */
internal class PlaybackListener(
    private val recyclerView: ReelsListRecyclerView,
    private val videoPlayer: StorylyGroupVideoPlayer,
) : (PeltedorGroupItem) -> Unit {
    override fun invoke(item: PeltedorGroupItem) {
        val player = videoPlayer.player ?: return
        val cover = ReelsListRecyclerView.findStoryGroupView(recyclerView, item) ?: return
        videoPlayer.onSize = { id, size -> if (id == item.id) cover.onVideoSizeChanged(size) }
        cover.setupVideoView(player)
    }
}
