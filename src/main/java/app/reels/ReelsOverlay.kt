package app.reels

import android.view.View
import android.view.ViewGroup
import app.feed.Visibility

/**
 * A part of a feed item's overlay, drawn into its holder; it fades out and in with the controls.
 */
internal open class ReelsOverlay(val holder: ViewGroup) {
    var visibilityState = Visibility.SHOW

    fun show(view: View) {
        visibilityState = Visibility.SHOW
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.animate().alpha(1.0f).setDuration(200L)
    }

    fun hide(view: View) {
        visibilityState = Visibility.HIDE
        view.animate().cancel()
        view.animate().alpha(0.0f).setDuration(200L).withEndAction {
            if (visibilityState == Visibility.HIDE) view.visibility = View.INVISIBLE
        }
    }

    open fun updateVisibility(visible: Boolean) {
        holder.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
