package app.graphics

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/**
 * Renders a drawable into a bitmap of the given size; [defaults] is the mask of arguments left at
 * their defaults (4: the bitmap config, which stays ARGB_8888).
 */
object DrawableUtils {
    fun toBitmap(drawable: Drawable, width: Int, height: Int, defaults: Int): Bitmap =
        drawable.toBitmap(width, height)
}
