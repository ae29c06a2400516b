/*
 * Draws a vertical dashed line on the left edge, from the top down to the measured height, with
 * dashes four times the stroke width and gaps of 0.8 of a dash.
 */
package peltedor.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.view.View

internal class DashedLineView(context: Context) : View(context) {
    var strokeWidth = 0f
    var color: Int = Color.BLACK

    /**
     * This value and dashPaint are both lazy, so strokeWidth and color must be set before the
     * first draw; later changes are ignored.
     */
    private val dashLength by lazy {
        strokeWidth * 4
    }

    private val path = Path()

    private val dashPaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = this@DashedLineView.strokeWidth
            color = this@DashedLineView.color
            pathEffect = DashPathEffect(floatArrayOf(dashLength, dashLength * 0.8f), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(0f, measuredHeight.toFloat())

        canvas.drawPath(path, dashPaint)
    }
}
