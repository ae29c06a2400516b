package actions

import android.graphics.Bitmap
import android.os.Bundle
import app.issue.list.IssueViewHolder
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.ui.activity.auth.LoginActivity
import com.zenmefen.edergi.ui.dialog.PreSignupDialogFragment

/**
 * Sign-up step of an addition row's read check ([kind] 2): shows the pre-signup dialog over the
 * captured bitmap for the row's issue; accepting it opens the login screen.
 */
class AdditionPageAction(val target: Any, val kind: Int) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        val holder = target as IssueViewHolder
        // Without a foreground activity there is nothing to show the dialog on.
        val activity = Emag.foregroundActivity ?: return
        PreSignupDialogFragment.show(bitmap, holder.issue, activity.supportFragmentManager) {
            val extras = Bundle().apply { putBoolean("finish", true) }
            activity.navigateToActivity(LoginActivity::class.java, extras)
        }
    }
}
