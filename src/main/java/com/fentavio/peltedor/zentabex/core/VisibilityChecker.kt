/*
 * Reports whether the view is visible, not fully transparent, attached to a parent, and has some
 * of its visible area overlapping the display bounds.
 */
package com.fentavio.peltedor.zentabex.core

import android.content.Context
import android.graphics.Rect
import android.view.View

internal class VisibilityChecker(
    private val view: STRZentaBexView,
    private val context: Context
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return if (view.visibility == View.VISIBLE && view.alpha != 0f && view.parent != null) {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val displayRect = Rect(
                0,
                0,
                context.resources.displayMetrics.widthPixels,
                context.resources.displayMetrics.heightPixels
            )
            // intersect returns true only when the overlap is not empty; a visible rect of (0,
            // 2000, 1080, 2200) on a 1080x1920 display gives false.
            rect.intersect(displayRect)
        } else {
            false
        }
    }
}
