/*
 * Holds one favourite-issue row and keeps its icon in step with the stored favourite state.
 * refreshFavorite asks the account repository's local source whether the issue id is faved and
 * hands the answer to updateFavorite. updateFavorite records it and swaps the backButton image, so
 * binding must be assigned before either call.
 */
package app.issue.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.resolveService
import app.interfaces.Bindable
import app.ui.binding.FavoriteIssueItemBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.di.RepositoryModule

class FavoriteIssueViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable {

    lateinit var binding: FavoriteIssueItemBinding

@JvmField
    var issue: Issue? = null
    /**
     * ToggleClickListener reads this flag to choose between unfavouring and favouriting.
     */
    var favorited: Boolean = false

    override fun refreshFavorite() {
        updateFavorite(
            Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java).accountRepo.localSource.isFaved(
                issue?.id ?: "", null
            )
        )
    }

    fun updateFavorite(faved: Boolean) {
        favorited = faved
        if (faved) {
            binding.backButton.setImageResource(R.drawable.ic_favorite_issue_on)
        } else {
            binding.backButton.setImageResource(R.drawable.ic_favorite_issue_off)
        }
    }
}
