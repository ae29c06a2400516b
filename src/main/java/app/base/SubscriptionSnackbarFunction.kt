/*
 * Restore callback for the subscription dialog. It shows a snackbar on the dialog's root view in
 * error_snack_color for 2000 ms. One of two StartupHelper messages is used, depending on whether
 * the account is subscribed.
 */
package app.base

import app.helpers.SnackbarColors
import com.zenmefen.edergi.R
import com.google.android.material.snackbar.Snackbar

class SubscriptionSnackbarFunction(val f: SubscriptionDialogFragment) : Function0<Unit> {
    override fun invoke() {
        f.showSnackMessage(if (f.sessionManager.accountStore.account?.subscribed == true) app.startup2.StartupHelper.gcp() else app.startup2.StartupHelper.vtu())
    }

}

private fun SubscriptionDialogFragment.showSnackMessage(message: String) {
    val snackbar = Snackbar.make(binding!!.root, message, 2000)
    SnackbarColors.setSnackbarColor(snackbar, R.color.error_snack_color)
    snackbar.show()
}
