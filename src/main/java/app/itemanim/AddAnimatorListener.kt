/*
 * Ends one holder's add animation for an ItemAnimatorImpl: the holder is passed to owner.c and
 * removed from addAnimations, and the owner signals completion if no work is left.
 */
package app.itemanim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

class AddAnimatorListener(val owner: ItemAnimatorImpl, val itemView: View, val animator: ViewPropertyAnimator, val holder: RecyclerView.ViewHolder)
    : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        // A cancelled add leaves the view fully opaque, and the end callback still runs after the
        // cancel.
        itemView.alpha = 1f
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        try {
            // Detaching the listener first keeps it from firing again for later animations on this
            // view's reused animator.
            animator.setListener(null)
            owner.c(holder)
            owner.addAnimations.remove(holder)
            owner.dispatchFinishedWhenDone()
        } catch (e: Exception) {
            e.printStackTrace()
            owner.listener.showError(e)
        }
    }

}
