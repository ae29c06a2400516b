package app.profile.listeners

import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * The confirm button of the dialog shown once a promotion code is consumed: the code page is left,
 * since the code is used up.
 */
class ConfirmAction : () -> Unit {
    override fun invoke() {
        HomeActivity.NavigationHelper.clearBackStack()
    }
}
