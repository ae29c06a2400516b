package app.helpers

import android.graphics.Bitmap
import android.view.PixelCopy

/** Hands captureBitmap's bitmap to its callback once the copy succeeded, or null if it failed. */
class PixelCopyCallback(val callback: (Bitmap?) -> Unit, val bitmap: Bitmap) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        callback(if (copyResult == PixelCopy.SUCCESS) bitmap else null)
    }
}
