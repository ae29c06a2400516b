package app.callbacks

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF

object AppUtils {
    /**
     * Provides an intent to share text
     *
     * @param applicationPackage Package name of the application
     * @return Intent to share plain text through that application
     */
    fun createShareIntent(applicationPackage: String): Intent =
        Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            `package` = applicationPackage
        }

    /** [roundCorners] as a plain call, for callers that pass the bitmap. */
    @JvmName("roundCornersOf")
    fun roundCorners(bitmap: Bitmap): Bitmap = bitmap.roundCorners()

    /**
     * Returns a new ARGB_8888 copy of this bitmap with corners rounded at a 25-pixel radius; the
     * receiver is not modified.
     */
    fun Bitmap.roundCorners(): Bitmap {
        val output = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val rect = Rect(0, 0, this.width, this.height)
        val paint = Paint().apply {
            isAntiAlias = true
            color = -0xbdbdbe
        }

        val canvas = Canvas(output).apply {
            // Clears the canvas to fully transparent so that the corners outside the rounded
            // rectangle stay see-through.
            drawARGB(0, 0, 0, 0)
            drawRoundRect(RectF(rect), 25f, 25f, paint)
            // SRC_IN keeps the source pixels only where the rounded rectangle was drawn, which
            // clips the image corners.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            drawBitmap(this@roundCorners, rect, rect, paint)
        }

        return output
    }

    /**
     * Returns null only when background is null. A null detail gives a plain copy of background.
     */
    fun drawWatermark(background: Bitmap?, detail: Bitmap?): Bitmap? {
        background?.let {
            val bitmapWidth: Int = it.width
            val bitmapHeight: Int = it.height

            val imageWidth = detail?.width ?: 0
            val imageHeight = detail?.height ?: 0

            // Centres detail on the point at 90% of each dimension. For example, a 1000x800
            // background with a 100x50 detail gives left 850 and top 375 (imageWidth / 2 uses
            // integer division).
            val left = bitmapWidth * 0.9f - imageWidth / 2
            val top = bitmapHeight * 0.9f - imageHeight / 2

            val bmOverlay = Bitmap.createBitmap(bitmapWidth, bitmapHeight, it.config!!)
            val canvas =
                Canvas(bmOverlay).apply {
                    drawBitmap(it, Matrix(), null)
                    detail?.let { detailBitmap ->
                        drawBitmap(detailBitmap, left, top, null)
                    }
                }
            return bmOverlay
        } ?: return null
    }

    /**
     * Returns the value of the integer [System] property [key], or [default] if it's not set,
     * or throws [IllegalStateException] if the property value can't be parsed or lies outside [min]..[max].
     */
    @Suppress("SameParameterValue")
    internal fun getIntSystemProperty(key: String, default: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int =
        getLongSystemProperty(key, default.toLong(), min.toLong(), max.toLong()).toInt()

    /**
     * Returns the value of the long [System] property [key], or [default] if it's not set,
     * or throws [IllegalStateException] if the property value can't be parsed or lies outside [min]..[max].
     */
    @Suppress("SameParameterValue")
    internal fun getLongSystemProperty(key: String, default: Long, min: Long, max: Long): Long {
        // A SecurityException is treated the same as an unset property, so default is returned.
        val value = try {
            System.getProperty(key)
        } catch (e: SecurityException) {
            null
        }
            ?: return default
        val parsed = value.toLongOrNull()
            ?: error("System property '$key' has unrecognized value '$value'")
        return parsed.also {
            // Only parsed values are checked against the range; default is returned without a
            // range check.
            check(it in min..max) { "System property '$key' should be in range $min..$max, but is '$it'" }
        }
    }

}
