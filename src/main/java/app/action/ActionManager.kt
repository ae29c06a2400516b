/*
 * Each MotionEvent is passed to onTouchEvent, and the start point and long-press flag saved on
 * ACTION_DOWN decide the outcome on ACTION_UP. The timers are Runnables on a main-looper Handler.
 * A long press fires after 500 ms unless the finger moves more than 24 px, and a single tap waits
 * 250 ms so that a second tap can turn it into a double tap. Every lateinit callback must be set
 * before the first event arrives.
 */
package app.action

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import app.pinicon.StoryItem
import kotlin.math.abs

/**
 * Reads the touches on a feed item: a tap toggles playback, a long press pauses and hides the
 * overlay until release, a double tap toggles the controls and a swipe down dismisses.
 */
internal class ActionManager {
    lateinit var onClick: () -> Unit
    lateinit var onSwipeDown: () -> Unit
    lateinit var onControlsVisibilityToggle: () -> Unit
    lateinit var onOverlayVisibilityChange: (Boolean) -> Unit
    lateinit var onPause: () -> Unit
    lateinit var onResume: () -> Unit
    lateinit var isLayoutDirectionLtr: () -> Boolean
    var peltedorItem: StoryItem? = null

    private val handler = Handler(Looper.getMainLooper())
    private var downX = 0f
    private var downY = 0f
    private var lastTapAt = 0L
    private var longPressed = false

    /**
     * longPressed is set first so that the matching ACTION_UP resumes playback and shows the
     * overlay, rather than treating the release as a tap or a swipe.
     */
    private val longPress = Runnable {
        longPressed = true
        onPause()
        onOverlayVisibilityChange(false)
    }

    /**
     * Posted rather than run on the first tap, so a second tap within DOUBLE_TAP_MS can remove it.
     */
    private val singleTap = Runnable { onClick() }

    fun onTouchEvent(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // Reset so that a long press from an earlier gesture does not carry into this one.
                longPressed = false
                handler.postDelayed(longPress, LONG_PRESS_MS)
            }
            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(longPress)
                if (longPressed) {
                    longPressed = false
                    onOverlayVisibilityChange(true)
                    onResume()
                    return
                }
                val dx = event.x - downX
                val dy = event.y - downY
                // Only downward travel counts: with dx 50 and dy 260 the item is dismissed, while
                // dy -260 is neither a swipe nor a tap and does nothing.
                if (dy > SWIPE_PX && abs(dy) > abs(dx)) {
                    onSwipeDown()
                } else if (abs(dx) < TAP_PX && abs(dy) < TAP_PX) {
                    val now = System.currentTimeMillis()
                    // Example: taps at 1000 ms and 1200 ms are 200 ms apart, under 250, so the
                    // pending single tap is dropped and the controls toggle. lastTapAt goes back
                    // to 0 so that a third tap starts over.
                    if (now - lastTapAt < DOUBLE_TAP_MS) {
                        handler.removeCallbacks(singleTap)
                        lastTapAt = 0L
                        onControlsVisibilityToggle()
                    } else {
                        lastTapAt = now
                        handler.postDelayed(singleTap, DOUBLE_TAP_MS)
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving past the tap slop drops the pending long press.
                if (abs(event.x - downX) > TAP_PX || abs(event.y - downY) > TAP_PX) handler.removeCallbacks(longPress)
            }
            MotionEvent.ACTION_CANCEL -> cancel()
        }
    }

    /**
     * Drops a pending press; a long press in progress gives the overlay back.
     */
    fun cancel() {
        handler.removeCallbacks(longPress)
        handler.removeCallbacks(singleTap)
        // Only a long press that has already fired hid the overlay, so only then is it shown
        // again; playback is not resumed here.
        if (longPressed) {
            longPressed = false
            onOverlayVisibilityChange(true)
        }
    }

    /**
     * hideActions and pause both just call cancel.
     */
    fun hideActions() = cancel()

    fun pause() = cancel()

    private companion object {
        const val LONG_PRESS_MS = 500L
        const val DOUBLE_TAP_MS = 250L
        const val TAP_PX = 24f
        const val SWIPE_PX = 200f
    }
}
