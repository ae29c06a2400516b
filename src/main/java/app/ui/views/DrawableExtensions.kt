/*
 * Extensions that rasterize a drawable to a fixed pixel size and optionally tint it.
 */
package app.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Resize [Drawable] to specified dimension.
 */
fun Drawable.resize(context: Context, width: Int?, height: Int?): Drawable {
  var result = this

  // Both sizes are needed; otherwise the same drawable is returned unscaled.
  if (width != null && height != null) {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // This changes the bounds of the receiver itself, not a copy.
    setBounds(0, 0, width, height)
    draw(canvas)
    result = BitmapDrawable(context.resources, bitmap)
  }

  return result
}

/**
 * A null color leaves any existing tint untouched.
 */
fun Drawable.tint(color: Int?) {
  color?.let {
    setTintList(ColorStateList.valueOf(it))
  }
}
