/*
 * Fading is done by masking, not by drawing over the content: dispatchDraw draws the children into
 * an offscreen layer and then paints a gradient rect at each enabled edge with DST_IN, so the
 * content keeps only the alpha of the gradient. Rects and shaders are built lazily in
 * updateGradients, and only for the edges flagged in modeFlags. onSizeChanged flags all four
 * edges, and gradientSizeRight flags the right edge. Each rebuild clears the flags, so later draws
 * reuse the cached rects and paints.
 */
package app.layers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.widget.FrameLayout

/**
 * A frame whose content fades out toward each enabled edge, over that edge's size in pixels.
 * [modeFlags] marks the edges whose gradient must be rebuilt before the next draw: 1 left,
 * 2 right, 4 top, 8 bottom.
 */
class FadingEdgeLayout(context: Context) : FrameLayout(context) {
    /**
     * An edge fades only when its flag is on and its size is above zero; all four start off.
     */
    var isTopEnabled = false
    var isLeftEnabled = false
    var isBottomEnabled = false
    var isRightEnabled = false

    /**
     * The default is 16 dp in pixels, truncated; for example, density 2.75 gives 44 px.
     */
    var topSize = defaultSize()
    var leftSize = defaultSize()
    var bottomSize = defaultSize()
    var rightSize = defaultSize()

    /**
     * The right edge's size; a new value rebuilds its gradient.
     */
    var gradientSizeRight: Int
        get() = rightSize
        set(value) {
            rightSize = value
            modeFlags = modeFlags or FLAG_RIGHT
        }

    /**
     * Zero means every edge's rect and shader match the current size.
     */
    var modeFlags = 0

    /**
     * Each paint keeps its DST_IN mode for its whole life; updateGradients only swaps its shader.
     */
    var leftPaint = edgePaint()
    var rightPaint = edgePaint()
    var topPaint = edgePaint()
    var bottomPaint = edgePaint()
    var leftRect = Rect()
    var rightRect = Rect()
    var topRect = Rect()
    var bottomRect = Rect()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every rect depends on width, height and padding, so all four edges must be rebuilt.
        modeFlags = FLAG_LEFT or FLAG_RIGHT or FLAG_TOP or FLAG_BOTTOM
    }

    override fun dispatchDraw(canvas: Canvas) {
        val left = isLeftEnabled && leftSize > 0
        val right = isRightEnabled && rightSize > 0
        val top = isTopEnabled && topSize > 0
        val bottom = isBottomEnabled && bottomSize > 0
        // With no edge to fade, or no area, the children are drawn straight to the canvas, with no
        // offscreen layer.
        if (!(left || right || top || bottom) || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        if (modeFlags != 0) updateGradients()
        // The children are drawn into a layer that the edge paints then mask (DST_IN).
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        // DST_IN keeps the drawn content scaled by the paint's alpha, so the content is cleared at
        // the outer edge and left whole at the inner end.
        if (left) canvas.drawRect(leftRect, leftPaint)
        if (right) canvas.drawRect(rightRect, rightPaint)
        if (top) canvas.drawRect(topRect, topPaint)
        if (bottom) canvas.drawRect(bottomRect, bottomPaint)
        canvas.restoreToCount(saveCount)
    }

    private fun updateGradients() {
        val l = paddingLeft
        val t = paddingTop
        val r = width - paddingRight
        val b = height - paddingBottom
        if (modeFlags and FLAG_LEFT != 0) {
            // The size is clamped to the padded content box; for example, width 100 with padding
            // 10 on each side and leftSize 120 gives size 80 and a rect from 10 to 90.
            val size = minOf(leftSize, r - l)
            leftRect.set(l, t, l + size, b)
            leftPaint.shader = gradient(l, 0, l + size, 0)
        }
        if (modeFlags and FLAG_RIGHT != 0) {
            val size = minOf(rightSize, r - l)
            rightRect.set(r - size, t, r, b)
            // The gradient starts at r and runs inward, so the clear end sits at the outer right
            // edge.
            rightPaint.shader = gradient(r, 0, r - size, 0)
        }
        if (modeFlags and FLAG_TOP != 0) {
            val size = minOf(topSize, b - t)
            topRect.set(l, t, r, t + size)
            topPaint.shader = gradient(0, t, 0, t + size)
        }
        if (modeFlags and FLAG_BOTTOM != 0) {
            val size = minOf(bottomSize, b - t)
            bottomRect.set(l, b - size, r, b)
            bottomPaint.shader = gradient(0, b, 0, b - size)
        }
        modeFlags = 0
    }

    /**
     * Clear at the edge (x0, y0), opaque at the inner end (x1, y1).
     */
    private fun gradient(x0: Int, y0: Int, x1: Int, y1: Int) = LinearGradient(
        x0.toFloat(), y0.toFloat(), x1.toFloat(), y1.toFloat(), Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP
    )

    /**
     * This runs in the property initializers during construction, so it reads the density of the
     * context given to the constructor.
     */
    private fun defaultSize() = (DEFAULT_SIZE_DP * resources.displayMetrics.density).toInt()

    private fun edgePaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) }

    private companion object {
        const val FLAG_LEFT = 1
        const val FLAG_RIGHT = 2
        const val FLAG_TOP = 4
        const val FLAG_BOTTOM = 8
        const val DEFAULT_SIZE_DP = 16
    }
}
