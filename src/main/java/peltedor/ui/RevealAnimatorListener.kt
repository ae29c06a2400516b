/*
 * When a reveal animation starts, renders the interaction results, shows the result view and a
 * disabled vote button, then posts a PollRevealRunnable on the reveal host. The other callbacks do
 * nothing.
 */
package peltedor.ui

import android.animation.Animator
import android.view.View

class RevealAnimatorListener(
    private val pollView: ScreenLayer
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        pollView.renderStoryInteractionResults()

        pollView.pollResultView().visibility = View.VISIBLE
        pollView.voteButton().visibility = View.VISIBLE
        pollView.voteButton().isEnabled = false
        pollView.revealHost().post(PollRevealRunnable(pollView))
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
