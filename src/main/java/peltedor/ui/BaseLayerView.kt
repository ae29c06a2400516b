package peltedor.ui

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import app.pinicon.PeltedorLayerItem

/**
 * A layer of a story. A subclass binds its item, calls [onLayerLoad] once its content is ready and
 * places itself in [applyLayout] once the story's safe frame is known.
 */
abstract class BaseLayerView(context: Context) : FrameLayout(context) {
    lateinit var peltedorLayerItem: PeltedorLayerItem

    var onLayerLoad: () -> Unit = {}
    var onLayerLoadFail: () -> Unit = {}

    open var animatableTextViews: MutableList<View>? = null

    /**
     * What the layer shows when it is no plain view (a video frame), for screenshots.
     */
    open val currentBitmap: Bitmap? get() = null

    protected var frame: SafeFrame? = null

    fun setSafeFrame(safeFrame: SafeFrame) {
        frame = safeFrame
        applyLayout(safeFrame)
    }

    abstract fun applyLayout(frame: SafeFrame)

    open fun removeContent() {
        removeAllViews()
    }

    /**
     * The story started playing: the layer shows and starts its animation or media.
     */
    open fun startLayer() {
        visibility = VISIBLE
        startAnimation()
    }

    open fun startAnimation() {}

    /**
     * Fades [view] in; [onEnd] runs when it is fully shown.
     */
    fun animateLayer(view: View, onEnd: (() -> Unit)?) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(ANIMATION_MS).withEndAction { onEnd?.invoke() }.start()
    }

    fun animateViewWithDelay(view: View, delayMs: Long) {
        view.alpha = 0f
        view.animate().alpha(1f).setStartDelay(delayMs).setDuration(ANIMATION_MS).start()
    }

    open fun pause() {}

    open fun resume() {}

    /**
     * The story resumed after a pause of the whole player.
     */
    open fun resumeStory() {
        resume()
    }

    open fun release() {
        removeContent()
    }

    /**
     * Puts the layer at [x]/[y] percent of the safe frame, which starts at [offsetX]/[offsetY].
     */
    private companion object {
        const val ANIMATION_MS = 300L
    }

    fun positionLayoutParams(lp: LayoutParams, x: Float, y: Float, offsetX: Float, offsetY: Float) {
        val safeFrame = frame ?: return
        lp.leftMargin = (offsetX + x / 100f * safeFrame.width()).toInt()
        lp.topMargin = (offsetY + y / 100f * safeFrame.height()).toInt()
    }
}
