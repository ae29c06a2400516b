package app.profile.listeners

import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.profile.RegisterPromotionFragment

/**
 * The close button of the dialog shown when a promotion code is refused: the code page is left.
 */
class DismissAction(val fragment: RegisterPromotionFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) HomeActivity.NavigationHelper.clearBackStack()
    }
}
