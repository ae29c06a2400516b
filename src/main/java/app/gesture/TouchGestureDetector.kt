package app.gesture

import android.os.Handler
import android.os.Looper

/**
 * Detects touch gestures such as:
 * - Click
 * - DoubleClick
 * - Long Press
 * - Swipe (Left, Right, Up, Down)
 */
class TouchGestureDetector {
    /**
     * Lazy, so the main Looper is looked up only on first use; work posted here runs on the main
     * thread.
     */
    val uiHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * A separate Handler, so removing its pending callbacks leaves work posted through uiHandler
     * untouched.
     */
    val longPressHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Represents the type of gesture detected by the [TouchGestureDetector].
     */
    enum class GestureType {
        /**
         * Single tap.
         */
        Click,

        /**
         * Double tap.
         */
        DoubleClick,

        /**
         * Swipe to the left.
         */
        SwipeLeft,

        /**
         * Swipe to the right.
         */
        SwipeRight,

        /**
         * Swipe upwards.
         */
        SwipeUp,

        /**
         * Swipe downwards.
         */
        SwipeDown,

        /**
         * Touch and hold.
         */
        LongPress
    }

    /**
     * Listener triggered when a single tap is detected.
     */
    var tapListener: (() -> Unit)? = null

    /**
     * Listener triggered when a double tap is detected.
     */
    var doubleTapListener: (() -> Unit)? = null

    /**
     * Listener triggered when a long press is detected.
     */
    var longPressListener: (() -> Unit)? = null

    var swipeListener: (() -> Unit)? = null

    var swipeDirectionListener: (() -> Unit)? = null

    /**
     * Stores the last touch coordinates (x, y).
     */
    var lastTouchPosition: Pair<Float, Float>? = null

    /**
     * The last gesture type that was recognized.
     */
    var lastGesture: GestureType? = null

    /**
     * The gesture that is currently in the process of being recognized.
     */
    var pendingGesture: GestureType? = null
}
