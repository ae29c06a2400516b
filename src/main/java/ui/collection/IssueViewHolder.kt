/*
 * Holds one issue row and mirrors its favorite state. refreshFavorite asks the account
 * repository's favorites whether the issue id is faved and passes the answer to setFavorite.
 * setFavorite stores it in favorited and swaps the close button's red and plain images.
 * ActionClickListener code 0 reads favorited to choose between removing and adding the favorite.
 */
package ui.collection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemActionBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.di.RepositoryModule
import favorites.Bindable
import entrypoints.EntryPointResolver

class IssueViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), Bindable {
    var issue: Issue? = null
    lateinit var binding: ItemActionBindingBase

    var favorited: Boolean = false

    override fun refreshFavorite() {
        val repoModuleInterface = EntryPointResolver.resolveService(
            Emag.Companion,
            RepositoryModule.RepositoryModuleInterface::class.java
        )
        val accountRepo = repoModuleInterface.accountRepo

        // A null issue is looked up with an empty id.
        setFavorite(accountRepo.favorites.isFaved(issue?.id ?: "", null))
    }

    fun setFavorite(favorite: Boolean) {
        this.favorited = favorite
        val b = this.binding

        if (favorite) {
            b?.closeButton?.setImageResource(R.drawable.ico_gorsel_kapat_red_xxxhdpi)
        } else {
            b?.closeButton?.setImageResource(R.drawable.ico_gorsel_kapat_xxxhdpi)
        }
    }
}
