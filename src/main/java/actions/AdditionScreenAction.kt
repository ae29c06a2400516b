package actions

import android.graphics.Bitmap
import app.issue.list.IssueViewHolder
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.dialog.PreSubscriptionDialogFragment
import com.zenmefen.edergi.ui.dialog.SubscriptionDialog

/**
 * Subscribe step of an addition row's read check ([kind] 1): shows the pre-subscription dialog over
 * the captured bitmap for the row's issue; accepting it opens the subscription dialog.
 */
class AdditionScreenAction(val target: Any, val kind: Int) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        val holder = target as IssueViewHolder
        // Without a foreground activity there is nothing to show the dialog on.
        val activity = Emag.foregroundActivity ?: return
        PreSubscriptionDialogFragment.show(bitmap, holder.issue, activity.supportFragmentManager) {
            SubscriptionDialog().show(activity.supportFragmentManager, "subscribe")
        }
    }
}
