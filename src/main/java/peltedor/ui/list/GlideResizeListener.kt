/*
 * Turns the outcome of a Glide bitmap load into a height-to-width ratio for the callback given at
 * construction, and reports null when loading fails, no bitmap arrives or its width is zero.
 */
package peltedor.ui.list

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class GlideResizeListener(private val resizeListener: (Float?) -> Unit) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        resizeListener.invoke(null)
        return false
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {

        val width = resource?.width?.toFloat()
        val height = resource?.height?.toFloat()

        // A bitmap 300 wide and 400 high reports 400 / 300 ≈ 1.33, and the zero-width check keeps
        // the division from running on a zero divisor.
        if (width != null && height != null && width != 0f) {
            resizeListener(height / width)
        } else {
            resizeListener(null)
        }

        // Returning false leaves the usual target handling to Glide.
        return false
    }
}
