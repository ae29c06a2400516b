/*
 * Holds the cover text typeface and whether cover text is shown.
 */
package app.reels2

import android.graphics.Typeface

data class ReelsTextSettings(
    val font: Typeface,
    val isVisible: Boolean
)
