/*
 * Data-binding adapters for images. Two load an image with Coil, using a spinning progress
 * drawable as the placeholder, and one of them also rounds the corners. The third picks a filled
 * or empty star for an issue from the account repository's favorite check.
 */
package com.zenmefen.edergi.ui.adapters.base.util

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.di.RepositoryModule
import dagger.hilt.EntryPoints

@BindingAdapter("loadImage")
fun ImageView.loadImage(image: String?) {
    // The placeholder is built and started even when image is null, but it is only attached when a
    // request is enqueued.
    val circularProgressDrawable = CircularProgressDrawable(this.context)
    circularProgressDrawable.strokeWidth = 10f
    circularProgressDrawable.centerRadius = 30f
    circularProgressDrawable.setArrowDimensions(30f, 30f)
    circularProgressDrawable.start()

    // A null image enqueues nothing, so the view keeps whatever it showed before, for example in a
    // recycled row.
    image?.let {
        var imageLoader = Coil.imageLoader(this.context)
        var request = ImageRequest.Builder(context)
            .data(it)
            .target(this)
        request.placeholder(circularProgressDrawable)
        imageLoader.enqueue(request.build())
    }
}

@BindingAdapter("loadImageWithRoundedCorner")
fun ImageView.loadImageWithRoundedCorner(image: Any?) {
    val circularProgressDrawable = CircularProgressDrawable(this.context)
    circularProgressDrawable.strokeWidth = 10f
    circularProgressDrawable.centerRadius = 30f
    circularProgressDrawable.setArrowDimensions(30f, 30f)
    circularProgressDrawable.start()

    image?.let {
        var imageLoader = Coil.imageLoader(this.context)
        var request = ImageRequest.Builder(context)
            .data(it)
            .target(this)
        request.placeholder(circularProgressDrawable)
        // An 8-pixel radius applied to all four corners.
        request.transformations(RoundedCornersTransformation(8f))
        imageLoader.enqueue(request.build())
    }
}

@BindingAdapter("showFavStatusForIssue")
fun AppCompatImageButton.showFavStatusForIssue(issue: Issue) {
    // A binding adapter cannot receive injection, so the repository is fetched through a Hilt
    // entry point on the application context.
    val entryPoint = EntryPoints.get(
        Emag.context,
        RepositoryModule.RepositoryModuleInterface::class.java
    )
    val accountRepo = entryPoint.accountRepo
    // The favorite check runs on every bind.
    if (accountRepo.isFaved(issue.id, null)) {
        // Show Favorited Icon
        setImageResource(R.drawable.star_faved)
    } else {
        setImageResource(R.drawable.star_unfaved)
    }
}
