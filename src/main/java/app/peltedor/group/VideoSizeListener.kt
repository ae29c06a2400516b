/*
 * Forwards each player video-size change to the holder's onSize callback, tagged with the holder's
 * id.
 */
package app.peltedor.group

import androidx.media3.common.VideoSize
import androidx.media3.common.Player

internal class VideoSizeListener(private val holder: MediaSessionHolder) :
    Player.Listener {
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        holder.onSize?.invoke(holder.id, videoSize)
    }
}
