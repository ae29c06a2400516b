/*
 * Finishes an item's add animation. When it ends, the listener detaches itself from the
 * ViewPropertyAnimator and restores full opacity. It then calls the animator's c on the holder,
 * drops the holder from mAddAnimations and calls dispatchFinishedWhenDone.
 */
package app.itemanim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

class AddAnimatorListener2(
    private val adapter: ItemAnimatorImpl,
    private val view: View,
    private val animator: ViewPropertyAnimator,
    private val holder: RecyclerView.ViewHolder
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animator: Animator) {
        // Nothing to do when the animation starts
    }

    override fun onAnimationEnd(animator: Animator) {
        try {
            // A ViewPropertyAnimator keeps its listener for later animations on the same view, so
            // it is cleared first.
            this.animator.setListener(null)
            view.alpha = 1f
            adapter.c(holder)
            adapter.mAddAnimations.remove(holder)
            adapter.dispatchFinishedWhenDone()
        } catch (e: Exception) {
            e.printStackTrace()
            adapter.listener.onError(e)
        }
    }
}
