/*
 * Runs one of three jobs chosen by the action code. Code 0 is a match test: it returns true when
 * an IssueLibraryStatus has the same issueId and additionId as the stored issue. Code 1 asks an
 * AccountFragment's repository to delete the account after a true confirmation. Any other code
 * finishes splash start-up, either by loading issue actions or by marking the activity ready and
 * going home. Codes other than 0 return Unit.
 */
package app.library.callbacks

import app.paper.viewmodel.ViewModelCallback
import app.profile.listeners.NoOpBooleanCallback
import app.ui.callback2.SplashResultHandler
import app.ui.misc.DeleteAccountCallback
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.ui.activity.SplashActivity
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment

/**
 * The stored object must match the action code: an IssueLibraryStatus for 0, an AccountFragment
 * for 1, otherwise a SplashActivity. Any mismatch throws ClassCastException.
 */
class MultiActionCallback2(private val issueStatus: Any, private val action: Int) :
    (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        if (action == 0) {
            val status = p1 as IssueLibraryStatus
            val target = issueStatus as IssueLibraryStatus
            return status.issueId == target.issueId && status.additionId == target.additionId
        } else if (action == 1) {
            val deleteConfirm = p1 as Boolean?
            if (deleteConfirm == true) {
                val profileViewModel = (issueStatus as AccountFragment).viewModel
                val completion = NoOpBooleanCallback()
                profileViewModel.repository.deleteAccount(DeleteAccountCallback(completion))
            }
            return Unit
        } else {
            val userLoggedIn = p1 as Boolean?
            var mCode = SplashActivity.defaultCode
            val activity = issueStatus as SplashActivity
            // A false or null login result skips the repository call and sets all three flags
            // before navigateToHome runs.
            if (userLoggedIn == true) {
                val viewModel = activity.viewModel
                val handler = SplashResultHandler(activity)
                viewModel.repository.loadIssueActions(ViewModelCallback(handler, 1))
            } else {
                activity.userLoggedIn = false
                activity.settingsLoaded = true
                activity.configLoaded = true
                activity.navigateToHome()
            }
            return Unit
        }
    }
}
