/*
 * When the first animation ends, starts a second one that applies the same property values to both
 * the primary and secondary buttons of the layer. It then hands the pair reference and pair to a
 * completion callback.
 */
package peltedor.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.animation.DecelerateInterpolator
import kotlin.jvm.internal.Ref

internal class ButtonAnimationListener(
    private val layer: StoreUpdate,
    private val valuesHolder: PropertyValuesHolder,
    private val pairRef: Ref.ObjectRef<Pair<Float, Float>>,
    private val pair: Pair<Float, Float>
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {}
    override fun onAnimationRepeat(animation: Animator?) {}
    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {
        AnimatorSet().apply {
            val animators = mutableListOf<Animator>()
            // The end callback is attached before start, so it fires once both button animators
            // finish.
            addListener(AnimationEndCallback(pairRef, layer, pair))

            listOf(
                ObjectAnimator.ofPropertyValuesHolder(
                    layer.primaryButton,
                    valuesHolder
                ).setDuration(100),
                ObjectAnimator.ofPropertyValuesHolder(
                    layer.secondaryButton,
                    valuesHolder
                ).setDuration(100)
            ).let { animators.addAll(it) }

            // Both 100 ms animators run in parallel under the set's decelerating interpolator.
            playTogether(animators)
            interpolator = DecelerateInterpolator()
            start()
        }
    }
}
