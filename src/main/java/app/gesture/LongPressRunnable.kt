package app.gesture

/**
 * Runnable that executes the long press gesture.
 * Invokes the long press listener if no other gesture has taken precedence.
 *
 * @property owner The parent [TouchGestureDetector].
 */
internal class LongPressRunnable(
    /**
     * The detector instance that manages this long-press event.
     */
    private val owner: TouchGestureDetector,
) : Runnable {

    /**
     * Executes the long press listener if no other gesture has been recognized.
     */
    override fun run() {
        // Acts only if no gesture was recorded before it ran. Setting lastGesture before invoking
        // keeps the listener and later checks from seeing an empty state.
        if (owner.lastGesture == null) {
            owner.lastGesture = TouchGestureDetector.GestureType.LongPress
            owner.longPressListener?.invoke()
        }
    }
}
