/*
 * Sets a Snackbar's background from a color resource resolved with the application context, and
 * returns the same Snackbar for chaining.
 */
package com.zenmefen.edergi.extensions

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zenmefen.edergi.application.Emag
import com.google.android.material.snackbar.Snackbar

fun Snackbar.backgroundColor(@ColorRes resId: Int): Snackbar {
    view.setBackgroundColor(ContextCompat.getColor(Emag.context, resId))
    return this
}
