/*
 * Paints the current bitmap of each given layer onto one shared canvas, placing each bitmap at
 * that layer's left and top margins.
 */
package app.layers

import android.graphics.Canvas
import android.view.ViewGroup
import peltedor.ui.BaseLayerView

internal class CanvasBitmapDrawer(
    private val canvas: Canvas,
) : Function1<List<BaseLayerView>, Unit> {
    /**
     * A layer with no current bitmap is skipped. Layout params that are not MarginLayoutParams
     * place the bitmap at 0,0, while leftMargin 12 and topMargin 40 draw it at (12f, 40f).
     */
    override fun invoke(layers: List<BaseLayerView>) {
        layers.forEach { view ->
            view.currentBitmap?.let {
                canvas.drawBitmap(
                    it,
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin?.toFloat() ?: 0f,
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.toFloat() ?: 0f,
                    null,
                )
            }
        }
    }
}
