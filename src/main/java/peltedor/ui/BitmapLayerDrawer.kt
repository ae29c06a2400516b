/*
 * Paints each layer view's current bitmap onto one canvas in list order, so later views draw over
 * earlier ones.
 */
package peltedor.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup

internal class BitmapLayerDrawer(private val canvas: Canvas) : (List<BaseLayerView>) -> Unit {
    override fun invoke(views: List<BaseLayerView>) {
        for (v in views) {
            val b: Bitmap? = v.currentBitmap
            if (b != null) {
                // Without margin layout params both offsets fall back to 0, and views with no
                // bitmap are skipped.
                val lp = v.layoutParams as? ViewGroup.MarginLayoutParams
                val left = lp?.leftMargin ?: 0
                val top = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                canvas.drawBitmap(b, left.toFloat(), top.toFloat(), null)
            }
        }
    }
}
