/*
 * Handles one callback argument for article navigation, profile saving, a pre-signup dialog or
 * interest binding, with kind choosing the branch, and target and p1 must match that branch's
 * casts.
 */
package app.content.ui

import com.zenmefen.edergi.ui.dialog.PreSignupDialogFragment
import app.base.listener
import app.home.listeners.ForegroundHomeCallback
import app.profile.listeners.ProfileSaveHandler
import app.ui.callback2.ArticleNavigator
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment

class IssueDialogHandler(val target: Any, val kind: Int) : Function1<Any?, Any> {
    override operator fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            (target as ArticleNavigator).invoke(p1 as List<Article>?)
            Unit
        }
        1 -> {
            (target as ProfileSaveHandler).invoke(p1 as Profile?)
            Unit
        }
        // Kind 2 ignores p1 and shows the dialog for the fragment's currently selected issue, with
        // a fresh home callback as its listener.
        2 -> {
            val fragment = target as IssuesFragment
            val issue = fragment.selectedIssue
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this branch must run while it is.
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            val listener = ForegroundHomeCallback()
            val dialog = PreSignupDialogFragment()
            dialog.issue = issue
            dialog.listener = listener
            dialog.show(supportFragmentManager, app.startup2.StartupHelper.skj())
            Unit
        }
        else -> {
            (target as UpdateProfileFragment).bindInterests(p1 as Resource<List<InterestCategory>>?)
            Unit
        }
    }
}
