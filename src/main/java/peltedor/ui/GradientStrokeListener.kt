/*
 * Applies a fill colour and a stroke to an optional GradientDrawable when an animation begins; a
 * null drawable makes every step a no-op.
 */
package peltedor.ui

import android.animation.Animator
import android.graphics.drawable.GradientDrawable
import app.styling.ColorPalette
import kotlin.math.ceil

// GradientStrokeListener: sets fill and stroke at animation start
class GradientStrokeListener(
    private val drawable: GradientDrawable?,
    private val color: Int,
    private val layerStyle: LayerStyle
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        drawable?.setColor(color)
        drawable?.let { gd ->
            val strokeWidth = ceil(layerStyle.strokeWidth()).toInt()
            val strokeColor = layerStyle.peltedorLayer.strokeColor
                ?: run {
                    // With no stroke colour on the layer, the default depends on theme(): exactly
                    // "Dark" picks COLOR_424242, any other value COLOR_E0E0E0.
                    val defColor = if (layerStyle.peltedorLayer.theme() == "Dark") ColorPalette.COLOR_424242 else ColorPalette.COLOR_E0E0E0
                    defColor.toLayerColor()
                }
            gd.setStroke(strokeWidth, strokeColor.value)
        }
    }
}
