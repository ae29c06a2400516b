/*
 * A single-argument callback dispatched on `mode`. In mode 0 it posts the chosen presentation
 * style to an `ArticlesFragment`'s view model. Mode 1 schedules a refresh of a
 * `NewspapersFragment` on the main thread. Any other mode shows a pre-signup dialog for an
 * `IssueViewHolder`'s issue over the foreground activity.
 */
package app.ui.callbacks

import android.os.Handler
import android.os.Looper
import com.zenmefen.edergi.ui.dialog.PreSignupDialogFragment
import app.base.dismissCallback
import app.issue.list.ActivityShareCallback
import app.issue.list.IssueViewHolder
import app.newspaper.headlines.FragmentRefreshRunnable
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment
import com.zenmefen.edergi.ui.fragment.newspaper.NewspapersFragment

class ArticlesCallback(
    val target: Any,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val source = target
when(mode){0 -> {
(source as ArticlesFragment).viewModel.style.postValue(Resource.success(p1 as CollectionPresentationStyle))
            }
            1 -> {
                // Posting to a main-looper handler defers the refresh to the main thread, even
                // when the callback runs on a background thread.
                Handler(Looper.getMainLooper()).post(FragmentRefreshRunnable(source as NewspapersFragment, 0))
            }
            else -> {
                // Nothing is shown when there is no foreground activity.
                Emag.foregroundActivity?.let { activity ->
                    val issue = (source as IssueViewHolder).issue
                    val fragmentManager = activity.supportFragmentManager
                    val listener = ActivityShareCallback(activity)
                    PreSignupDialogFragment().also {
                        it.issue = issue
                        // An `ActivityShareCallback` built on the same activity receives the
                        // dialog's dismissal.
                        it.dismissCallback = listener
                        it.show(fragmentManager, app.startup2.StartupHelper.skj())
                    }
                }
            }
        }
    }
}
