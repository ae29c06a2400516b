/*
 * When the animator starts, this begins a 600 ms cross-fade on the TransitionDrawable and makes
 * the list item's content view visible at the same moment.
 */
package peltedor.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.TransitionDrawable
import android.view.View

// TransitionStartListener: starts transition and shows story content
class TransitionStartListener(private val transition: TransitionDrawable, private val layer: StoryListItem) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        transition.startTransition(600)
        layer.contentView().visibility = View.VISIBLE
    }
}
