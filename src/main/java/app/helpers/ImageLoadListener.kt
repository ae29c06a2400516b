/*
 * Forwards Glide load outcomes to optional callbacks, posting each one through the placeholder
 * view so it runs on that view's UI thread.
 */
package app.helpers

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Either callback may be null. When a callback is null, that outcome posts nothing.
 */
class ImageLoadListener(
    private val onError : ((Throwable?) -> Any?)?,
    private val placeholder: ImageView,
    private val onSuccess: (() -> Unit)?,
    ) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The GlideException, which may be null, is passed to onError as is.
        if(onError != null) placeholder.post { onError.invoke(e) }
        // Returning false lets Glide go on with its own handling, such as showing the error
        // drawable.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if(onSuccess != null) placeholder.post { onSuccess.invoke() }
        return false
    }

}
