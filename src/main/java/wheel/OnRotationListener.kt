package wheel

/**
 * Told by WheelView when a spin starts and when the wheel has come to rest in a new position.
 */
interface OnRotationListener {
    fun onRotationStart() {}

    fun onWheelRotated() {}
}
