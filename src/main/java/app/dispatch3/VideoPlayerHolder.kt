/*
 * Wraps one ExoPlayer and turns its state changes into optional callbacks. Callers set the
 * callbacks, call prepare with a URL and a texture view, then play, pause or seek, and release the
 * player when done. The ready flag separates the first STATE_READY, which reports the duration
 * through onReady, from later ones, which mark the end of buffering.
 */
package app.dispatch3

import android.content.Context
import android.net.Uri
import android.view.TextureView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * One media3 player for a story video: prepares the URL, reports ready (with the duration),
 * buffering and failure, and plays on the given texture view.
 */
class VideoPlayerHolder(context: Context) {
    /**
     * Built on the application context, so the player does not hold on to the context it was
     * given.
     */
    val player: ExoPlayer = ExoPlayer.Builder(context.applicationContext).build()

    var onReady: ((durationMs: Long) -> Unit)? = null
    var onBufferStart: (() -> Unit)? = null
    var onBufferEnd: (() -> Unit)? = null
    var onFailed: ((String) -> Unit)? = null
    var onEnded: (() -> Unit)? = null

    /**
     * Set by the first STATE_READY and never cleared, so a later prepare on the same holder
     * reports onBufferEnd instead of onReady.
     */
    private var ready = false

    init {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> if (!ready) {
                        ready = true
                        onReady?.invoke(player.duration)
                    } else {
                        onBufferEnd?.invoke()
                    }
                    // Buffering before the first ready is not reported, so callers see the initial
                    // load only as onReady.
                    Player.STATE_BUFFERING -> if (ready) onBufferStart?.invoke()
                    Player.STATE_ENDED -> onEnded?.invoke()
                    else -> Unit
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                // Falls back to the error code's name when the exception has no message.
                onFailed?.invoke(error.message ?: error.errorCodeName)
            }
        })
    }

    fun prepare(url: String, textureView: TextureView?) {
        // A null view leaves the player's current video surface as it is.
        textureView?.let { player.setVideoTextureView(it) }
        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
        player.prepare()
    }

    fun play() {
        player.play()
    }

    fun pause() {
        player.pause()
    }

    fun seekTo(positionMs: Long) {
        player.seekTo(positionMs)
    }

    fun currentPositionMs(): Long = player.currentPosition

    fun duration(): Long = player.duration

    fun release() {
        player.release()
    }
}
