/*
 * Hands the bitmap straight to the callback, synchronously on the caller's thread.
 */
package com.zenmefen.edergi.managers

import android.graphics.Bitmap

fun deliverReadingThumbnail(callback: (bitmap: Bitmap) -> Unit, bitmap: Bitmap) {
    callback(bitmap)
}
