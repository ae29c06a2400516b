/*
 * Animator listener that resizes an ImageView on each frame by linearly interpolating between the
 * start and end width and height.
 */
package app.discover.support

import android.animation.ValueAnimator
import android.widget.ImageView

class ImageSizeAnimatorUpdater(
    val startWidth: Int,
    val endWidth: Int,
    val startHeight: Int,
    val endHeight: Int,
    val imageView: ImageView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Float
        // For start 100, end 200 and value 0.5, the width is 150; toInt truncates, and values past
        // 1 overshoot the end size.
        val width = ((endWidth - startWidth) * animatedValue + startWidth).toInt()
        val height = ((endHeight - startHeight) * animatedValue + startHeight).toInt()
        val layoutParams = imageView.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        imageView.layoutParams = layoutParams
    }
}
