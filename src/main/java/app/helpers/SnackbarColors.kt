package app.helpers

import O.a_2
import androidx.annotation.ColorRes
import com.zenmefen.edergi.application.Emag
import com.google.android.material.snackbar.Snackbar

fun Snackbar.setSnackbarColor(@ColorRes color: Int) {
    // The color is a resource id resolved against the app context, not an ARGB value.
    q().setBackgroundColor(a_2.getColor(Emag.getAppContext(), color))
}
