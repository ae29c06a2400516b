package peltedor.ui

/**
 * The 9:16 area layers are placed in: its size and its offset inside the story view.
 */
class SafeFrame(val size: Pair<Float, Float>, val offset: Pair<Float, Float>) {
    fun width(): Float = size.first
    fun height(): Float = size.second
    fun frameWidth(): Float = size.first
    fun frameHeight(): Float = size.second
    fun x(): Float = offset.first
    fun y(): Float = offset.second

    companion object {
        /**
         * The largest 9:16 frame centred in a view of the given size.
         */
        fun fit(width: Int, height: Int): SafeFrame =
            if (height.toFloat() / width >= 1.7777778f) {
                val frameHeight = width * 1.7777778f
                SafeFrame(Pair(width.toFloat(), frameHeight), Pair(0f, (height - frameHeight) / 2))
            } else {
                val frameWidth = height / 1.7777778f
                SafeFrame(Pair(frameWidth, height.toFloat()), Pair((width - frameWidth) / 2, 0f))
            }
    }
}
