package attach

import android.view.View

/**
 * Runs [onAttached] each time the view is attached to a window.
 */
class ViewAttachListener(private val onAttached: (View) -> Unit) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        onAttached(view)
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
