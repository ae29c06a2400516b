/*
 * Handles clicks for two screens, chosen by type. Type 0 works on a SubscriptionDialogFragment and
 * starts a Google purchase restore, but only when getService() returns 1. Any other type works on
 * an IssuesFragment and toggles the favorite state of its current issue through the repository.
 * Both add and remove report to IssueFavoriteCompletion.
 */
package app.base

import android.view.View
import androidx.fragment.app.Fragment
import app.callback.DispatchFunction
import app.callback.ForwardingFunction
import app.ui.misc.IssueFavoriteCompletion
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.managers.GoogleTransactionManager
import com.zenmefen.edergi.managers.MobileServicesManager
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import java.util.Date

class FavoriteIssueClickListener(val f: Fragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (f as SubscriptionDialogFragment).let { self ->
                    if (MobileServicesManager.getService() == 1) {
                        // The button is dimmed and disabled before the restore starts, so further
                        // taps do not reach this listener while it is disabled.
                        self.binding?.actionButton?.alpha = .1f
                        self.binding?.actionButton?.isEnabled = false
                        GoogleTransactionManager.restore(DispatchFunction(self, 2))
                    }
                }
            }
            else -> {
                (f as IssuesFragment).let { self ->
                    self.issue?.let { issue ->
                        if (self.isFavorited) self.viewModel.repository.removeFavoriteIssue(issue.id, null, DispatchFunction(IssueFavoriteCompletion(self, 1), 1))
                        else self.viewModel.repository.addFavoriteIssue(FavIssueRequest(issue.id, issue.paperId ?: "", issue.date ?: Date()), ForwardingFunction(1, IssueFavoriteCompletion(self, 1)))
                    }
                }
            }
        }
    }
}
