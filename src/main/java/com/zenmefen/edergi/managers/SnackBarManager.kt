/*
 * Shows a coloured snackbar over the current foreground activity and lets its message run to five
 * lines.
 */
package com.zenmefen.edergi.managers

import android.view.View
import android.widget.TextView
import com.zenmefen.edergi.application.Emag
import com.google.android.material.snackbar.Snackbar
import app.helpers.setSnackbarColor

object SnackBarManager {

    fun show(color: Int, message: String) {
        val activity = Emag.foregroundActivity
        // With no foreground activity the call does nothing and the message is dropped.
        activity?.let {
            // 2000 is a custom duration in milliseconds; the snackbar attaches to the activity's
            // content root.
            val snackbar = Snackbar.make(it.findViewById<View>(android.R.id.content)!!, message, 2000)
            snackbar.setSnackbarColor(color)
            val textView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            // Null-safe in case the text view is not found.
            textView?.maxLines = 5
            snackbar.show()
        }
    }
}
