/*
 * Shows the favorite state of a paper icon item in the same way as IssueFavoriteViewHolder.
 * updateFavorite checks the paper's latest issue id against the local faved store. setFavorite
 * records the flag in faved and picks the favorite or unfavorite icon for actionButton.
 */
package ui.collection2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import entrypoints.EntryPointResolver
import app.ui.binding.ItemIconBindingBase
import app.ui.holder.Bindable
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Paper

class PaperFavoriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable {

    /**
     * Has to be set before updateFavorite or setFavorite, which read it without a check.
     */
    lateinit var binding: ItemIconBindingBase
    @JvmField
    var faved: Boolean = false
    @JvmField
    var paper: Paper? = null

    override fun updateFavorite() {
        val accountRepository =
            (EntryPointResolver.resolveService(
                com.zenmefen.edergi.application.Emag.Companion,
                com.zenmefen.edergi.di.RepositoryModule.RepositoryModuleInterface::class.java
            ))
                .accountRepo

        // A holder with no paper checks the empty id.
        val issueId = paper?.latestIssueId ?: ""
        setFavorite(accountRepository.localSource.isFaved(issueId, null))
    }

    fun setFavorite(isFaved: Boolean) {
        this.faved = isFaved

        val binding = this.binding
        if (isFaved) {
            binding.actionButton.setImageResource(
                R.drawable.ic_button_favorite_fav
            )
        } else {
            binding.actionButton.setImageResource(
                R.drawable.ic_button_favorite_unfav
            )
        }
    }
}
