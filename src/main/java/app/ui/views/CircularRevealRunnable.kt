/*
 * Runnable that makes a view visible and plays a circular reveal animation over the given
 * duration.
 */
package app.ui.views

import android.view.View
import android.view.ViewAnimationUtils

class CircularRevealRunnable(val view: View, val duration: Long) : Runnable {
    override fun run() {
        // Does nothing if the view was detached before this ran.
        if (view.isAttachedToWindow) {
            view.visibility = View.VISIBLE
            // The reveal grows from the center out to the larger side; for example, 200x100 gives
            // center (100, 50) and end radius 200.
            val anim = ViewAnimationUtils.createCircularReveal(
                view,
                view.width / 2,
                view.height / 2,
                0f,
                maxOf(view.width, view.height).toFloat()
            )
            anim.duration = duration
            anim.start()
        }
    }
}
