/*
 * Reports the outcome of one layer's image load. Success calls the layer's onImageReady directly.
 * Failure posts a LayerRunnable for the layer to the main looper.
 */
package peltedor.ui

import runnables.LayerRunnable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(val layerItem: StoryLayerView) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        layerItem.onImageReady()
        // Returning false leaves the request free to deliver the drawable to its target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Posting through a main-looper Handler runs the failure handling on the UI thread,
        // whichever thread calls this method.
        Handler(Looper.getMainLooper()).post(LayerRunnable(layerItem, 1))
        return false
    }
}
