/*
 * Data-binding adapters that load an image into an ImageView from a layout attribute. Two of them
 * use Coil with a spinning CircularProgressDrawable as the placeholder, and one of those adds
 * rounded corners of radius 8. The third uses Glide with fitCenter. Each does nothing when the
 * bound value is null, leaving whatever the view already shows.
 */
package com.zenmefen.edergi.utility

import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.bumptech.glide.Glide

@BindingAdapter("loadImage")
fun loadImage(view: ImageView, image: String?) {
    // A new spinner is built and started on every bind, before the null check, so it exists even
    // when no request is made.
    val circularProgressDrawable = CircularProgressDrawable(view.context).apply {
        strokeWidth = 10f
        centerRadius = 30f
        setArrowDimensions(30f, 30f)
        start()
    }

    if (image != null) {
        val request = ImageRequest.Builder(view.context)
            .data(image)
            .target(view)
            .placeholder(circularProgressDrawable)
            .build()
        Coil.imageLoader(view.context).enqueue(request)
    }
}


@BindingAdapter("load")
fun load(view: ImageView, url: String?) {
    url?.let {
        Glide.with(view).load(it).fitCenter().into(view)
    }
}

@BindingAdapter("loadImageWithRoundedCorner")
fun loadImageWithRoundedCorner(view: ImageView, image: Any?) {

    val circularProgressDrawable = CircularProgressDrawable(view.context).apply {
        strokeWidth = 10f
        centerRadius = 30f
        setArrowDimensions(30f, 30f)
        start()
    }

    // Because image is Any?, any data type Coil's loader accepts can be bound here, not only a URL
    // string.
    if (image != null) {
        val request = ImageRequest.Builder(view.context)
            .data(image)
            .target(view)
            .placeholder(circularProgressDrawable)
            .transformations(RoundedCornersTransformation(8f))
            .build()

        Coil.imageLoader(view.context).enqueue(request)
    }
}
