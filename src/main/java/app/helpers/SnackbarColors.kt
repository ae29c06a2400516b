/*
 * Paints a snackbar's root view with a color resource, resolved through the application context
 * from Emag.
 */
package app.helpers

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zenmefen.edergi.application.Emag
import com.google.android.material.snackbar.Snackbar

fun Snackbar.setSnackbarColor(@ColorRes color: Int) {
    view.setBackgroundColor(ContextCompat.getColor(Emag.getAppContext(), color))
}

object SnackbarColors {
    fun setSnackbarColor(snackbar: Snackbar, @ColorRes color: Int) = snackbar.setSnackbarColor(color)
}
