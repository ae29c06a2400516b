/*
 * Ends the old-holder side of a change for ItemAnimatorImpl: the view's alpha and translation are
 * restored, and changeInfo.oldHolder is passed to owner.c and removed from changeAnimations before
 * the owner checks for completion.
 */
package app.itemanim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator

class OldHolderChangeListener(val owner: ItemAnimatorImpl, val changeInfo: ItemAnimatorImpl.ChangeInfo, val animator: ViewPropertyAnimator, val itemView: View)
    : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        try {
            animator.setListener(null)
            itemView.alpha = 1f
            itemView.translationX = 0f
            itemView.translationY = 0f
            owner.c(changeInfo.oldHolder)
            owner.changeAnimations.remove(changeInfo.oldHolder)
            owner.dispatchFinishedWhenDone()
        } catch (e: Exception) {
            // Failures are logged and reported to owner.listener instead of escaping the callback.
            e.printStackTrace()
            owner.listener.showError(e)
        }
    }

}
