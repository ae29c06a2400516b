package app.extensions

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Keeps the view's own top padding and adds the status bar's height to it, so a header drawn
 * under the status bar keeps its content below it.
 */
fun View.applyTopInset() {
    val initialTop = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.setPadding(view.paddingLeft, initialTop + insets.systemWindowInsetTop, view.paddingRight, view.paddingBottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
