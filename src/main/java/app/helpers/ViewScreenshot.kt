/*
 * Captures a view's pixels into a bitmap and passes it to a callback, or null on failure. From API
 * 26 it copies the view's rectangle out of the activity window asynchronously; below that it draws
 * the view into an RGB_565 bitmap and calls back at once on the calling thread.
 */
package app.helpers

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window

fun View.captureBitmap(callback: (Bitmap?) -> Unit) {
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val location = IntArray(2)
            // A zero width or height makes createBitmap throw, ending in callback(null); a context
            // that is not an Activity ends the same way.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            val window: Window = (context as Activity).window
            this.getLocationInWindow(location)

            val rect = Rect(location[0], location[1], location[0] + width, location[1] + height)

            // Copies the view's area from the window surface; the result arrives on the main thread
            PixelCopy.request(
                window,
                rect,
                bitmap,
                PixelCopyCallback(callback, bitmap),
                Handler(Looper.getMainLooper())
            )
        } else {
            val config = Bitmap.Config.RGB_565
            val bitmap = Bitmap.createBitmap(width, height, config)
            val canvas = Canvas(bitmap)

            draw(canvas)
            // Detaches the bitmap so the canvas no longer holds it.
            canvas.setBitmap(null)

            callback(bitmap)
        }
    } catch (e: Exception) {
        callback(null)
    }
}

/** captureBitmap for callers that name this file. */
object ViewScreenshot {
    @JvmStatic fun captureBitmap(view: View, callback: (Bitmap?) -> Unit) = view.captureBitmap(callback)
}
