package app.gesture

import android.view.MotionEvent

/**
 * Told when a horizontal swipe that started at [startX] is released with [event].
 */
fun interface SwipeGestureListener {
    fun onSwipeReleased(startX: Float, event: MotionEvent)
}
