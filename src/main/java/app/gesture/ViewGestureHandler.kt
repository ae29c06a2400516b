package app.gesture

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Watches the touches of [view]: each one goes to [touchListener], and the release of a touch
 * goes to [swipeReleaseListener] with the raw x the touch started at. The view still handles
 * every touch itself.
 */
@SuppressLint("ClickableViewAccessibility")
internal class ViewGestureHandler(view: View) : View.OnTouchListener {
    var touchListener: ((MotionEvent?) -> Unit)? = null
    var swipeReleaseListener: SwipeGestureListener? = null

    private var startX = 0f

    init {
        view.setOnTouchListener(this)
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        touchListener?.invoke(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startX = event.rawX
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> swipeReleaseListener?.onSwipeReleased(startX, event)
        }
        return false
    }
}
