/*
 * Plays one video layer into a TextureView through a VideoPlayerHolder and forwards the player's
 * ready, buffering and failure callbacks to this view's listeners. bindLayer prepares the player.
 * startLayer, pause and resume then drive it, and release frees it.
 */
package peltedor.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.TextureView
import app.dispatch3.VideoPlayerHolder
import app.pinicon.PeltedorGroupItem
import app.pinicon.PeltedorLayerItem
import app.pinicon.StoryItem
import model.VideoLayerItem

/**
 * A video layer: the story lasts as long as its video, and buffering pauses the story.
 */
@SuppressLint("ViewConstructor")
class VideoLayer(
    context: Context,
    private val peltedorItem: StoryItem,
    private val groupItem: PeltedorGroupItem,
) : BaseLayerView(context), LayerHandle {
    var onVideoReady: ((Long) -> Unit)? = null
    var onBufferStart: (() -> Unit)? = null
    var onBufferEnd: (() -> Unit)? = null
    var onSessionTimeUpdated: ((Long) -> Unit)? = null

    private val textureView = TextureView(context)
    private var holder: VideoPlayerHolder? = null

    fun bindLayer(layerItem: PeltedorLayerItem) {
        // Non-video content returns before anything is added or reported.
        val layer = layerItem.content as? VideoLayerItem ?: return
        peltedorLayerItem = layerItem
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The layer reports itself as added before the player starts preparing; readiness comes
        // later through onVideoReady.
        onLayerLoad()
        holder = VideoPlayerHolder(context).also { player ->
            player.onReady = { duration -> onVideoReady?.invoke(duration) }
            player.onBufferStart = { onBufferStart?.invoke() }
            player.onBufferEnd = { onBufferEnd?.invoke() }
            player.onFailed = { onLayerLoadFail() }
            player.prepare(layer.url, textureView)
        }
    }

    override fun applyLayout(frame: SafeFrame) {
        val lp = LayoutParams((peltedorLayerItem.width / 100f * frame.width()).toInt(), (peltedorLayerItem.height / 100f * frame.height()).toInt())
        positionLayoutParams(lp, peltedorLayerItem.x, peltedorLayerItem.y, frame.x(), frame.y())
        layoutParams = lp
    }

    /**
     * The texture's current frame, or null while no surface is available.
     */
    override val currentBitmap get() = textureView.bitmap

    /**
     * The video streams from its URL; no file of it is kept.
     */
    override fun getVideoFile(): java.io.File? = null

    /**
     * The base start runs before playback begins.
     */
    override fun startLayer() {
        super.startLayer()
        holder?.play()
    }

    override fun pause() {
        holder?.pause()
    }

    override fun resume() {
        holder?.play()
    }

    override fun release() {
        holder?.release()
        // Cleared so that later start, pause or resume calls do nothing.
        holder = null
        super.release()
    }
}
