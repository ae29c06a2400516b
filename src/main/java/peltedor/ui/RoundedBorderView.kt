/*
 * Draws a bordered shape over the layout's full measured size: rounded corners of radius radiusX
 * and a semicircular notch of radius radiusY cut inward at the vertical middle of each side. The
 * outline is built as one Path in onDraw, and the same path is then stroked and filled. With both
 * radii 0 it is a plain rectangle.
 */
package peltedor.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.widget.RelativeLayout

class RoundedBorderView(context: Context): RelativeLayout(context) {
    val path = Path()

    var radiusX: Float = 0.0f

    var radiusY: Float = 0.0f

    var strokeWidth: Float = 0.0f

    var strokeColor: Int = Color.BLACK

    var fillColor: Int = Color.BLACK

    /**
     * Both paints are lazy, so they read fillColor, strokeColor and strokeWidth once, on first
     * draw; later changes to these fields reach only the path inset, not the paints.
     */
    private val fillPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = fillColor
        }
    }

    private val strokePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = strokeColor
            strokeWidth = this@RoundedBorderView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            isDither = true
            isAntiAlias = true
        }
    }

    init {
        // A RelativeLayout skips onDraw by default; this turns drawing back on.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val left = 0f
        val top = 0f
        val right = measuredWidth.toFloat()
        val bottom = measuredHeight.toFloat()

        // The path runs half a stroke inside each edge so the stroke ends at the view bounds, e.g.
        // strokeWidth 4 insets the path by 2.
        val halfStrokeWidth = strokeWidth / 2

        // top right arc
        path.reset()
        path.moveTo(left + radiusX + halfStrokeWidth, top + halfStrokeWidth)
        path.lineTo(right - radiusX - halfStrokeWidth, top + halfStrokeWidth)
        path.arcTo(RectF(right - (2 * radiusX) - halfStrokeWidth, top + halfStrokeWidth,
                right - halfStrokeWidth, top + (2 * radiusX)), 270f, 90f)

        path.lineTo(right - halfStrokeWidth, bottom / 2 - radiusY)
        // The arc starts at the top of a circle centred on the right edge and sweeps back through
        // its leftmost point, making an inward notch; with height 100 and radiusY 10 it spans y 40
        // to 60 and is 10 deep.
        path.arcTo(RectF(right - radiusY - halfStrokeWidth, bottom / 2 - radiusY,
            right + radiusY - halfStrokeWidth, bottom / 2 + radiusY), 270f, -180f)

        // bottom right arc
        path.lineTo(right - halfStrokeWidth, bottom - radiusX - halfStrokeWidth)
        path.arcTo(RectF(right - (2 * radiusX) - halfStrokeWidth, bottom - (2 * radiusX) - halfStrokeWidth,
                right - halfStrokeWidth, bottom - halfStrokeWidth), 0f, 90f)

        // bottom left arc
        path.lineTo(left + radiusX + halfStrokeWidth, bottom - halfStrokeWidth)
        path.arcTo(RectF(left + halfStrokeWidth, bottom - (2 * radiusX),
            left + (2 * radiusX) + halfStrokeWidth, bottom - halfStrokeWidth), 90f, 90f)

        path.lineTo(left + halfStrokeWidth, bottom / 2 + radiusY)
        path.arcTo(RectF(left - radiusY + halfStrokeWidth, bottom / 2 - radiusY,
            left + radiusY + halfStrokeWidth, bottom / 2 + radiusY), 90f, -180f)

        // top left arc
        path.lineTo(left + halfStrokeWidth, top + radiusX + halfStrokeWidth)
        path.arcTo(RectF(left + halfStrokeWidth, top + halfStrokeWidth,
            left + (2 * radiusX) + halfStrokeWidth, top + (2 * radiusX) + halfStrokeWidth), 180f, 90f)

        // The fill goes on after the stroke and covers its inner half, so with strokeWidth 4 only
        // the outer 2 px of border show.
        canvas?.drawPath(path, strokePaint)
        canvas?.drawPath(path, fillPaint)
    }
}
