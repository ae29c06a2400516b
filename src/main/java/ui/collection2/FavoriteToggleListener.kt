package ui.collection2

import android.view.View
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.di.RepositoryModule
import java.util.Date

/**
 * The favourite button of a paper's issue card (kind 0): the paper's latest issue is added to the
 * favourites, or removed when it is one; the star follows the answer.
 */
class FavoriteToggleListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val holder = target as IssueFavoriteViewHolder
        val accountRepository = Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java).accountRepo
        val issueId = holder.issuePaper?.latestIssueId.orEmpty()
        if (holder.faved) {
            accountRepository.unfavReadable(issueId, null) { if (it) holder.setFavorite(false) }
        } else {
            val request = FavIssueRequest(issueId, holder.issuePaper?.id.orEmpty(), holder.issuePaper?.latestIssueDate ?: Date())
            accountRepository.favIssue(request) { if (it) holder.setFavorite(true) }
        }
    }
}
