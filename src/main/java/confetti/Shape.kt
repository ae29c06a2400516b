/*
 * Each shape draws itself at the canvas origin within a size-by-size square, so placement comes
 * from the canvas transform.
 */
package confetti

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

interface Shape {
    fun draw(canvas: Canvas, paint: Paint, size: Float)

    object RectShape : Shape {
        override fun draw(canvas: Canvas, paint: Paint, size: Float) {
            canvas.drawRect(0f, 0f, size, size, paint)
        }
    }

    object OvalShape : Shape {
        /**
         * Shared by every draw call and reset each time, so no RectF is allocated per draw.
         */
        private val bounds = RectF()

        override fun draw(canvas: Canvas, paint: Paint, size: Float) {
            bounds.set(0f, 0f, size, size)
            canvas.drawOval(bounds, paint)
        }
    }

}
