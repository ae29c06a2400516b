/*
 * Captures a view as a bitmap and passes it to a callback, or null on failure. On API 26 and up,
 * PixelCopy copies the view's on-screen rectangle from its Activity's window, and the result
 * arrives later on the main thread. Older versions draw the view into an RGB_565 bitmap and call
 * back at once.
 */
package com.zenmefen.edergi.extensions

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View

fun View.toBitmap(onBitmapReady: (Bitmap?) -> Unit) {

    try {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val window = (this.context as Activity).window
            val locationOfViewInWindow = IntArray(2)
            this.getLocationInWindow(locationOfViewInWindow)

            // A view at window offset (10, 50) sized 100x40 copies Rect(10, 50, 110, 90).
            PixelCopy.request(
                window,
                Rect(
                    locationOfViewInWindow[0],
                    locationOfViewInWindow[1],
                    locationOfViewInWindow[0] + width,
                    locationOfViewInWindow[1] + height
                ),
                bitmap,
                {
                    if (it == PixelCopy.SUCCESS) {
                        onBitmapReady.invoke(bitmap)
                    } else {
                        onBitmapReady.invoke(null)
                    }
                },
                Handler(Looper.getMainLooper())
            )

        } else {
            // do it with old method
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            draw(canvas)
            canvas.setBitmap(null)
            onBitmapReady.invoke(bitmap)
        }

    } catch (exception: Exception) {
        // A zero width or height, or a context that is not an Activity, throws before any callback
        // and ends here as null.
        onBitmapReady.invoke(null)
    }

}
