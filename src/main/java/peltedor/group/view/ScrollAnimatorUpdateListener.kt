/*
 * Converts an animator's absolute integer values into incremental horizontal scrolls of the
 * presenter, using a shared IntRef to remember the last value applied.
 */
package peltedor.group.view

import android.animation.ValueAnimator
import com.fentavio.peltedor.storylypresenter.PeltedorPresenter
import kotlin.jvm.internal.Ref

internal class ScrollAnimatorUpdateListener(
    private val previousValue: Ref.IntRef,
    private val layer: PeltedorPresenter
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Scroll only by the distance moved since the previous animation frame
        if ((animation.animatedValue as Int) - previousValue.element != 0) {
            layer.scrollBy(
                animation.animatedValue as Int - previousValue.element,
                0
            )
            // Example: with the IntRef at 0, values 0, 40, 100 scroll by 40 and then by 60.
            previousValue.element = (animation.animatedValue as Int)
        }
    }
}
