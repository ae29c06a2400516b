/*
 * On each repeat, pauses the held animator and posts a ResumeRunnable on the main looper that
 * resumes it 400 ms later, leaving a gap between cycles.
 */
package peltedor.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper

internal class AnimatorRepeatPauser(private val animator: ObjectAnimator) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {
        animator.pause()
        Handler(Looper.getMainLooper()).postDelayed(ResumeRunnable(animator), 400L)
    }
}
