package peltedor.ui

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * [RequestListener] for product image loading within [StoryGroupItem].
 *
 * Reports the first failed load on the main thread and calls
 * [StoryGroupItem.onImageReady] once every image of the layer is ready.
 */
class ImageRowLoadListener(
    private val layer: StoryGroupItem
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Only the first failure posts to the main looper. Later failures are only counted.
        if (layer.failCount.incrementAndGet() == 1) {
            Handler(Looper.getMainLooper()).post(LayerLoadFailRunnable(layer))
        }
        // False lets Glide go on with its normal failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val successCount = layer.readyCount.incrementAndGet()
        // Failed images never add to this count, so one failure keeps onImageReady from firing.
        // The reset lets a later full reload fire it again.
        if (successCount == layer.peltedorLayer.items.size) {
            layer.readyCount.set(0)
            layer.onImageReady()
        }
        return false
    }
}
