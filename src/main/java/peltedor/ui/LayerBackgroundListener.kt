/*
 * As an animation starts, replaces the layer's background with one built for a single side, right
 * or left, from the offset and the layer style's scale.
 */
package peltedor.ui

import android.animation.Animator

internal class LayerBackgroundListener(
    private val layer: StoreUpdate,
    private val onlyRight: Boolean,
    private val offset: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {
        layer.backgroundView.background = layer.createBackground(
            if (onlyRight) {
                StoreUpdate.AnimationDirection.ONLY_RIGHT
            } else {
                StoreUpdate.AnimationDirection.ONLY_LEFT
            },
            offset / 10f,
            layer.peltedorLayer.layerStyle().scale
        )
    }

    override fun onAnimationEnd(animation: Animator?) {}
    override fun onAnimationCancel(animation: Animator?) {}
    override fun onAnimationRepeat(animation: Animator?) {}
}
