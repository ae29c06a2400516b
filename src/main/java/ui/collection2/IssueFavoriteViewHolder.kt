/*
 * Shows the favorite state of one paper's card. updateFavorite asks the account repository's local
 * source whether the paper's latest issue is faved. setFavorite stores that flag and swaps the
 * close button's icon to match.
 */
package ui.collection2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.di.RepositoryModule
import entrypoints.EntryPointResolver
import app.ui.binding.ButtonCardBinding
import app.ui.holder.Bindable

class IssueFavoriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable {

    /**
     * Must be assigned before either favorite method runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ButtonCardBinding
    var issuePaper: Paper? = null
    var faved: Boolean = false

    override fun updateFavorite() {
        val accountRepository = (EntryPointResolver.resolveService(Emag.Companion, RepositoryModule.RepositoryModuleInterface::class.java)).accountRepo
        // With no paper, the empty id is checked.
        val issueId = issuePaper?.latestIssueId ?: ""
        setFavorite(accountRepository.localSource.isFaved(issueId, null))
    }

    fun setFavorite(isFaved: Boolean) {
        faved = isFaved

        val button = binding
        if (isFaved) {
            button.closeButton.setImageResource(R.drawable.ic_button_favorite_fav)
        } else {
            button.closeButton.setImageResource(R.drawable.ic_button_favorite_unfav)
        }
    }
}
