/*
 * Makes the host's content view visible as soon as the animation starts, so it shows for the whole
 * run.
 */
package peltedor.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class ShowViewOnStartListener(
    private val host: ExpandableLayer
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        host.contentView.visibility = View.VISIBLE
    }
}
