/*
 * Reports that a pull-down has started, then shrinks the GroupView to nothing over 200 ms, with
 * DismissAnimationListener receiving the animation's callbacks.
 */
package peltedor.group.view

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

internal class PullDownAnimationFunction(private val receiver: GroupView) : () -> Unit {
    override fun invoke() {
        receiver.onPullDown.invoke(true)
        // Both axes scale from 1 to 0 around an absolute pivot at the bottom centre, for example
        // (200, 800) for a 400 by 800 view.
        val scaleAnimation = ScaleAnimation(
            1.0f, 0.0f,
            1.0f, 0.0f,
            Animation.ABSOLUTE,
            (receiver.width / 2).toFloat(),
            Animation.ABSOLUTE,
            receiver.height.toFloat()
        )
        scaleAnimation.setAnimationListener(DismissAnimationListener(receiver))
        scaleAnimation.duration = 200
        receiver.startAnimation(scaleAnimation)
    }
}
