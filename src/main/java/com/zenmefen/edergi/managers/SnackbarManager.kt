package com.zenmefen.edergi.managers

/**
 * The snackbar manager under the name some screens use.
 */
object SnackbarManager {

    fun show(color: Int, message: String) = SnackBarManager.show(color, message)
}
