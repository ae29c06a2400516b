/*
 * Adds a centred play image to a frame holder, starting GONE at zero alpha. The base show() fades
 * it in, and it leaves either by a 200 ms fade or at once.
 */
package app.reels

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.feed.Visibility
import com.fentavio.peltedor.R

/**
 * The play icon shown over a paused video; hidden until a tap pauses it.
 */
internal class ReelsPlayIconView(holder: FrameLayout) : ReelsOverlay(holder) {
    val view = ImageView(holder.context).apply {
        setImageResource(R.drawable.play)
        visibility = View.GONE
        alpha = 0.0f
    }

    init {
        visibilityState = Visibility.HIDE
        holder.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * The fade ends in GONE without checking visibilityState, unlike the base hide(), which ends
     * in INVISIBLE only if still hidden.
     */
    fun animateHide(iconView: View) {
        visibilityState = Visibility.HIDE
        iconView.animate().cancel()
        iconView.animate().alpha(0.0f).setDuration(200L).withEndAction { iconView.visibility = View.GONE }
    }

    /**
     * Cancelling first stops a running fade from ending later, and zero alpha makes the next
     * show() fade in from nothing.
     */
    fun hide() {
        visibilityState = Visibility.HIDE
        view.animate().cancel()
        view.alpha = 0.0f
        view.visibility = View.GONE
    }
}
