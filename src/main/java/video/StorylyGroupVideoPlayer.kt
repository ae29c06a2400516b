package video

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import app.dispatch3.VideoPlayerHolder
import app.peltedor.group.MediaSessionHolder
import app.pinicon.PeltedorGroupItem

/**
 * Plays the cover video of the feed bar: one player for the bar, lent to one group at a time, the
 * first visible group that has a video. [listener] puts the player on the cover of the group it
 * is lent to; [securityListener] takes the video off the cover of a group that lost it, and
 * [errorListener] off the cover of a group whose video failed. The video's size goes to [onSize]
 * with the id of the group it is lent to.
 */
internal class StorylyGroupVideoPlayer(context: Context) : MediaSessionHolder {
    var player: VideoPlayerHolder? = null
        set(value) {
            field = value
            value?.onFailed = { requestedVideoReference?.let { item -> errorListener?.invoke(item) } }
            eventListener?.let { value?.player?.addListener(it) }
        }

    /**
     * Also hears the player's own events, while set.
     */
    var eventListener: Player.Listener? = null
        set(value) {
            field?.let { player?.player?.removeListener(it) }
            field = value
            value?.let { player?.player?.addListener(it) }
        }

    /**
     * Starts the video as soon as it is ready; otherwise it waits for [play].
     */
    var autoPlay: Boolean = false

    var listener: ((PeltedorGroupItem) -> Unit)? = null
    var securityListener: ((PeltedorGroupItem) -> Unit)? = null
    var errorListener: ((PeltedorGroupItem) -> Unit)? = null

    /**
     * The group the video is lent to, null when no visible group has one.
     */
    var requestedVideoReference: PeltedorGroupItem? = null
        private set

    override val id: String? get() = requestedVideoReference?.id

    override var onSize: ((String?, VideoSize) -> Unit)? = null

    /**
     * Lends the video to [requestedVideoReference]; the group that had it loses it. The same group
     * keeps its video running, as long as it stays among [visiblePeltedorGroupItems].
     */
    fun updateRequestedVideo(requestedVideoReference: PeltedorGroupItem?, visiblePeltedorGroupItems: List<PeltedorGroupItem>) {
        val current = this.requestedVideoReference
        val next = requestedVideoReference?.takeIf { item -> visiblePeltedorGroupItems.any { it.id == item.id } }
        if (current?.id == next?.id && current?.videoUrl == next?.videoUrl) return

        this.requestedVideoReference = next
        player?.pause()
        current?.let { securityListener?.invoke(it) }
        if (next != null) {
            listener?.invoke(next)
            if (autoPlay) player?.play()
        }
    }

    fun play() {
        if (requestedVideoReference != null) player?.play()
    }

    fun pause() {
        player?.pause()
    }

    /**
     * Stops the video and takes it off its cover; the next [updateRequestedVideo] lends it again.
     */
    fun release() {
        requestedVideoReference?.let { securityListener?.invoke(it) }
        requestedVideoReference = null
        player?.player?.stop()
        player?.player?.clearMediaItems()
    }
}
