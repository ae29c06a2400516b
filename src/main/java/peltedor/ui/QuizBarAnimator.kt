/*
 * Animates the width of a quiz option's result bar. On each ValueAnimator frame it replaces the
 * bar's layout params with the animated width and a fixed height, pinned to the top-start of the
 * option image.
 */
package peltedor.ui

import android.animation.ValueAnimator
import android.widget.RelativeLayout

class QuizBarAnimator(
    private val imageQuizOption: ImageQuizOption,
    private val maxWidth: Int,
    private val topMargin: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The height does not change between frames and is 0.206 of maxWidth, so a maxWidth of
        // 1000 gives a 206 px bar.
        imageQuizOption.pollResultAnimatedBar.layoutParams = RelativeLayout.LayoutParams(
            animation.animatedValue as Int,
            (maxWidth.times(0.206f)).toInt()
        ).apply {
            addRule(RelativeLayout.ALIGN_TOP, imageQuizOption.optionImageContainer.id)
            addRule(RelativeLayout.ALIGN_START, imageQuizOption.optionImageContainer.id)
            topMargin = this@QuizBarAnimator.topMargin
            marginStart = this@QuizBarAnimator.topMargin
        }
    }
}
