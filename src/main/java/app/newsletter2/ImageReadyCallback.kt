package app.newsletter2

import android.view.View

/**
 * Runs when a newsletter row's paper logo has loaded: the logo side is shown and the fallback
 * side hidden (the failure callback does the reverse once its retries are used up).
 */
class ImageReadyCallback(val holder: ListenHolder) : () -> Unit {
    override fun invoke() {
        holder.binding.rightContainer.visibility = View.VISIBLE
        holder.binding.leftContainer.visibility = View.GONE
    }
}
