package utils

import android.graphics.Bitmap
import android.view.View
import app.helpers.ViewScreenshot

object ViewUtils {
    /** Captures the view once it is laid out and hands the bitmap (null on failure) on. */
    fun afterLayout(view: View, callback: (Bitmap?) -> Unit) = ViewScreenshot.captureBitmap(view, callback)
}
