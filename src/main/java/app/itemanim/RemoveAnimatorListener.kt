/*
 * Finishes an item's remove animation. On cancel it resets each translation axis that was
 * animated. On end it detaches itself, calls the animator's c on the holder, removes the holder
 * from mRemoveAnimations and calls dispatchFinishedWhenDone.
 */
package app.itemanim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

class RemoveAnimatorListener(
    private val adapter: ItemAnimatorImpl,
    private val holder: RecyclerView.ViewHolder,
    private val animateX: Int,
    private val view: View,
    private val animateY: Int,
    private val animator: ViewPropertyAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animator: Animator) {
        // Nothing to do when the animation starts
    }

    override fun onAnimationCancel(animator: Animator) {
        // An offset of zero means that axis never moved, so only moved axes are reset. Android
        // calls onAnimationEnd after a cancel, so the cleanup below still runs.
        if (animateX != 0) {
            view.translationX = 0f
        }
        if (animateY != 0) {
            view.translationY = 0f
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        try {
            this.animator.setListener(null)
            adapter.c(holder)
            adapter.mRemoveAnimations.remove(holder)
            adapter.dispatchFinishedWhenDone()
        } catch (e: Exception) {
            e.printStackTrace()
            adapter.listener.onError(e)
        }
    }
}
