package app.peltedor.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import com.fentavio.peltedor.PeltedorView
import peltedor.ui.LayerHandle
import peltedor.ui.StoryLayerContainerView

/**
 * Mode 0 reports whether a PeltedorView is on screen, reading payload as a Context; any other mode
 * updates a layer's visibility and returns Unit.
 */
class ViewVisibilityCheck(
    private val mode: Int,
    private val layout: FrameLayout,
    private val payload: Any,
) : () -> Any {

    override fun invoke(): Any = when (mode) {
        0 -> {
            // Visible only when shown, not transparent, attached and overlapping the display bounds
            val view: View = layout as PeltedorView
            if (view.visibility == View.VISIBLE && view.alpha != 0.0f && view.parent != null) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                val displayMetrics = (payload as Context).resources.displayMetrics
                // The result is true only when the visible rect overlaps the display, e.g. a rect
                // starting at x 2000 on a 1080-pixel-wide display gives false.
                rect.intersect(Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels))
            } else {
                false
            }
        }
        else -> {
            (layout as StoryLayerContainerView).updateLayerVisibility(payload as LayerHandle)
            Unit
        }
    }
}
