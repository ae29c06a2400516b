package app.issue.list

import com.zenmefen.edergi.ui.activity.BaseActivity
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * The issue prompt's action for the activity it was shown over: a HomeActivity switches to its
 * account tab for signing in (as ForegroundHomeCallback does for the foreground activity).
 */
class ActivityShareCallback(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        (activity as? HomeActivity)?.selectSecondaryTab()
    }
}

/** The same action under the name the article rows use. */
typealias ActivityShareListener = ActivityShareCallback
