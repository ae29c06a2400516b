package app.newsletter2

import android.view.View

/**
 * The newsletter row's logo has loaded: the logo side shows and the fallback side hides (the
 * failure path in HomeActionCallback does the reverse once its retries run out).
 */
class ImageCallback(private val holder: ListenHolder) : () -> Unit {
    override fun invoke() {
        holder.binding.leftContainer.visibility = View.GONE
        holder.binding.rightContainer.visibility = View.VISIBLE
    }
}

/** The same callback under the name the retry task uses. */
typealias ListenHolderCallback = ImageCallback
