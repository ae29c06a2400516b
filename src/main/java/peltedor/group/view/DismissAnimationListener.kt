/*
 * Calls the group view's onDismissed when a dismiss animation finishes playing.
 */
package peltedor.group.view

import android.view.animation.Animation
import app.util.AnimationListenerAdapter

internal class DismissAnimationListener(
    private val view: GroupView
) : AnimationListenerAdapter() {
    override fun onAnimationEnd(animation: Animation) {
        view.onDismissed()
    }
}
