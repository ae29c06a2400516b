package app.bundles

import android.app.Dialog
import android.view.Window

/**
 * The window of a dialog, under the two names the dialog fragments call it by; null while the
 * dialog has none.
 */
object DialogUtils {
    fun getWindow(dialog: Dialog?): Window? = dialog?.window

    fun windowOf(dialog: Dialog?): Window? = dialog?.window
}
