package app.helpers

import android.graphics.Bitmap
import android.view.PixelCopy

/** Hands the copied bitmap to the callback, or null when the copy failed. */
class PixelCopyCallback(
    private val callback: (Bitmap?) -> Unit,
    private val bitmap: Bitmap
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        callback(if (copyResult == PixelCopy.SUCCESS) bitmap else null)
    }
}
