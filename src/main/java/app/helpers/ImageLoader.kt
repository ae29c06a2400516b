/*
 * Loads remote images into ImageViews through Glide with a 15-second timeout and source-data disk
 * caching, in three styles: circle-cropped, with success and failure callbacks, or scaled by a
 * factor sent in the URL query. The extension functions check the host activity first and start no
 * request when it is not resumed or, for the scaled loader, destroyed or finishing. loadImage and
 * both scaled loaders skip Glide for a blank URL. The ImageLoader object forwards to these
 * functions, and its grid variant derives the factor from configuration.
 */
package app.helpers

import android.app.Activity
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.newsletter2.ImageReadyCallback
import app.startup2.StartupHelper
import app.ui.misc.HomeActionCallback
import com.zenmefen.edergi.R
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.activity.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

fun loadCircleImage(
    urlImage: String?,
    imageView: ImageView
) {
    // Skip loading while the hosting activity is not active
    run {
        // Only a BaseActivity host is checked; any other context loads regardless of its state.
        val baseActivity = imageView.context as? BaseActivity
        if (baseActivity != null && !baseActivity.isResumed) {
            return
        }
    }

    // Set before the request so the view shows the default avatar at once, replacing any earlier
    // image, while Glide works.
    imageView.setImageResource(R.drawable.ic_default_user)


    Glide.with(imageView.context)
        .setDefaultRequestOptions(RequestOptions().timeout(15000).diskCacheStrategy(DiskCacheStrategy.DATA))
        .asBitmap()
        .circleCrop()
        .placeholder(R.drawable.ic_default_user)
        .load(urlImage)
        .into(imageView)
}

fun ImageView.loadImage(
    size: String?,
    callback: (() -> Unit)? = null,
    onFailure: ((Throwable?) -> Any?)? = null
) {
    if (!size.isNullOrBlank()) {
        val activity = context as? BaseActivity

        if (activity != null && !activity.isResumed) {
            // Failure is reported with a null cause and posted to the view's queue, so the
            // callback runs after this call has returned.
            if (onFailure != null) post { onFailure(null) }
            return
        }


        // ImageLoadListener receives the failure and success callbacks along with this view.
        Glide.with(this)
            .setDefaultRequestOptions(
                RequestOptions()
                    .timeout(15000)
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
            .load(size)
            .dontAnimate()
            .listener(ImageLoadListener(onError = onFailure, placeholder = this, onSuccess = callback))
            .into(this)
    } else {
        // A blank or null URL clears the view and reports failure in the same posted way.
        setImageDrawable(null)
        if (onFailure != null) post { onFailure(null) }
    }
}

fun ImageView.loadScaledImage(
    size: String?,
    factor: Float,
    @DrawableRes placeholderRes: Int
) {
    if (!size.isNullOrBlank()) {
        val activity = context as? Activity

        // Unlike the other loaders this tests destroyed or finishing, so a merely paused activity
        // still loads.
        if (activity != null && (activity.isDestroyed || activity.isFinishing)) {
            return
        }

        // The factor is truncated to an integer before going into the query, so 2.9 is sent as 2.
        Glide
            .with(this)
            .setDefaultRequestOptions(
                RequestOptions()
                    .timeout(15000))
            .load(size.appendQueryParams(hashMapOf(StartupHelper.or() to factor.toInt().toString())))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(placeholderRes)
            .into(this)
    } else {
        setImageResource(placeholderRes)
    }
}

/** The functions above for callers that name this file; load reads the grid resolution factor. */
object ImageLoader {
    /**
     * The factor is width times the configured grid factor; with a grid factor of 1.5, a width of
     * 200 sends 300.
     */
    fun load(configuration: ConfigurationManager, width: Float, view: ImageView, url: String?, @DrawableRes placeholderRes: Int) =
        view.loadScaledImage(url, width * configuration.GRID_RESOLUTION_FACTOR, placeholderRes)

    fun loadImage(configuration: ConfigurationManager, width: Float, view: ImageView, url: String?, @DrawableRes placeholderRes: Int) =
        load(configuration, width, view, url, placeholderRes)

    /** The newsletter rows pass a trailing flags value; the load does not read it. */
    fun loadImage(imageView: ImageView, imageURL: String?, callback: (() -> Unit)? = null, onFailure: ((Throwable?) -> Any?)? = null, flags: Int = 0) =
        imageView.loadImage(imageURL, callback, onFailure)

    fun loadScaledImage(view: ImageView, url: String?, factor: Float, @DrawableRes placeholderRes: Int) =
        view.loadScaledImage(url, factor, placeholderRes)

    /**
     * The package-qualified name reaches the top-level function; an unqualified call would resolve
     * to this member and recurse.
     */
    fun loadCircleImage(url: String?, view: ImageView) = app.helpers.loadCircleImage(url, view)

    /** A circle-cropped cover, requested at [factor] like [loadScaledImage], with a placeholder. */
    fun loadCircleImage(view: ImageView, url: String?, factor: Float, @DrawableRes placeholderRes: Int) {
        // A blank URL shows the placeholder and bypasses both Glide and any activity-state check.
        if (url.isNullOrBlank()) return view.setImageResource(placeholderRes)
        Glide.with(view)
            .load(url.appendQueryParams(hashMapOf(StartupHelper.or() to factor.toInt().toString())))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(placeholderRes)
            .circleCrop()
            .into(view)
    }
}
