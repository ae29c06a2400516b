package wheel

import android.graphics.Bitmap

/**
 * One slice of WheelView: its colour, the picture drawn on it, and whether it is the selected one.
 */
class WheelItem {
    var itemColor: Int = 0
    var itemDescBitmap: Bitmap? = null
    var selected: Boolean = false
}
