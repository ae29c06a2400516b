/*
 * Resumes the held animator, as posted by AnimatorRepeatPauser.
 */
package peltedor.ui

import android.animation.ObjectAnimator

internal class ResumeRunnable(private val animator: ObjectAnimator) : Runnable {
    override fun run() = animator.resume()
}
