package app.view.traversal

import android.view.WindowInsetsController

// Status bar styling through the window's insets controller (API 30 and later).
object InsetsHelper {
    /** Light icons over the status bar, which the screen's content shows through. */
    fun applyTransparentStatusBar(controller: WindowInsetsController) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
    }
}
