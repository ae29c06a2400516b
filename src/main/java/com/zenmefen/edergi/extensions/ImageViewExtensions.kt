/*
 * Glide-based loaders that show a remote image in an ImageView; every request has a 15-second
 * timeout and caches only the fetched source data on disk. If the view's context is a BaseActivity
 * that reports it is not alive, the request is skipped, so Glide is not started for a finished
 * screen; contexts of other types always load. The resized variants send the width, truncated to
 * an integer, as a width query parameter on the url, and placeholders cover the empty and loading
 * states.
 */
package com.zenmefen.edergi.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.zenmefen.edergi.ui.activity.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadResized(url: String?, width: Float, resId: Int) {
    if (url != null && (context as? BaseActivity)?.isAlive() == false) {
        return
    }

    // For example, a width of 120.7 is sent as width=120 through applyQueryParameters.
    if (url == null || Glide.with(this)
            .setDefaultRequestOptions(RequestOptions().timeout(15000))
            .load(url.applyQueryParameters(hashMapOf("width" to width.toInt().toString())))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(resId)
            .into(this) == null
    ) {
        setImageResource(resId)
    }
}

/**
 * Data-binding adapter that applies only when url, width and placeholder are all bound. The
 * placeholder is set first, so a null url or an activity that is no longer alive still leaves it
 * visible.
 */
@BindingAdapter("url", "width", "placeholder", requireAll = true)
fun ImageView.loadResized(url: String?, width: Float, placeholder: Drawable) {
    setImageDrawable(placeholder)

    if (url != null && (context as? BaseActivity)?.isAlive() == false) {
        return
    }

    if (url != null) {
        Glide
            .with(this)
            .setDefaultRequestOptions(
                RequestOptions()
                    .timeout(15000)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
            )
            .load(url.applyQueryParameters(hashMapOf("width" to width.toInt().toString())))
            .placeholder(placeholder)
            .into(this)
    }
}

/**
 * There is no placeholder and no width parameter, so a null url leaves whatever image the view
 * already showed.
 */
fun ImageView.loadNoTransform(url: String?) {
    if (url != null && (context as? BaseActivity)?.isAlive() == false) {
        return
    }

    if (url != null) {
        Glide.with(this)
            .setDefaultRequestOptions(
                RequestOptions()
                    .timeout(15000)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
            )
            .load(url)
            .into(this)
    }
}

/**
 * Unlike the other loaders, this one checks the activity even when url is null. It also sets the
 * placeholder before the request and ties the request to the context rather than to the view, and
 * the decoded bitmap is cropped to a circle.
 */
fun ImageView.loadCircle(url:String? , resId : Int) {
    if((context as? BaseActivity)?.isAlive() == false) {
        return
    }

    setImageResource(resId)

    Glide.with(context)
        .setDefaultRequestOptions(
            RequestOptions().timeout(15000).diskCacheStrategy(DiskCacheStrategy.DATA)
        )
        .asBitmap()
        .circleCrop()
        .placeholder(resId)
        .load(url).into(this)
}

/**
 * Loads the image stretched to the view's bounds (FIT_XY); a null url shows the placeholder.
 */
fun ImageView.loadFitXY(url: String?, resId: Int) {
    if (url != null && (context as? BaseActivity)?.isAlive() == false) {
        return
    }
    // The scale type is set before the null check, so it also applies to the placeholder.
    scaleType = ImageView.ScaleType.FIT_XY
    if (url == null) {
        setImageResource(resId)
        return
    }
    Glide.with(this)
        .setDefaultRequestOptions(RequestOptions().timeout(15000))
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .placeholder(resId)
        .into(this)
}
