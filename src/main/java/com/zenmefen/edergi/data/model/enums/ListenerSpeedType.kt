/*
 * Playback speed choices. Each has an int code, a float rate multiplier and two labels, with a
 * shared mutable selected position that starts as null.
 */
package com.zenmefen.edergi.data.model.enums

enum class ListenerSpeedType(val value: Int) {
    SLOW_0_5X(1),
    NORMAL(2),
    FAST_1_5X(3),
    FAST_2X(4);

    companion object {
        /**
         * Listed in code order, but positions start at 0 while codes start at 1, so FAST_1_5X is
         * at position 2 with value 3.
         */
        val allCases: ArrayList<ListenerSpeedType>
            get() = arrayListOf(
                SLOW_0_5X,
                NORMAL,
                FAST_1_5X,
                FAST_2X
            )

        var selectedPosition: Int? = null
    }

    /**
     * The multiplier applied to playback rate, from 0.5f for SLOW_0_5X up to 2.0f for FAST_2X.
     */
    val speed: Float
        get() = when (this) {
            SLOW_0_5X -> 0.5f
            NORMAL -> 1.0f
            FAST_1_5X -> 1.5f
            FAST_2X -> 2.0f
        }

    val uiName: String
        get() = when (this) {
            SLOW_0_5X -> "0.5x"
            NORMAL -> "1x (Normal)"
            FAST_1_5X -> "1.5x"
            FAST_2X -> "2.0x"
        }

    /**
     * A shorter label. It differs from uiName only for NORMAL, which shows "1x" instead of "1x
     * (Normal)".
     */
    val uiSpeedTextName: String
        get() = when (this) {
            SLOW_0_5X -> "0.5x"
            NORMAL -> "1x"
            FAST_1_5X -> "1.5x"
            FAST_2X -> "2.0x"
        }
}
