package app.profile.listeners

import app.base.InfoDialogFragment
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.ui.fragment.profile.RegisterPromotionFragment

/**
 * Receives the stored account once a promotion code is consumed and shows the success dialog over
 * the code page, if the page is still there.
 */
class ShowInfoDialogCallback(
    val dialog: InfoDialogFragment,
    val fragment: RegisterPromotionFragment
) : (User?) -> Unit {
    override fun invoke(user: User?) {
        val activity = fragment.activity ?: return
        dialog.show(activity.supportFragmentManager, "promotion_consumed")
    }
}
