/*
 * Holds one issue row and keeps its favorite flag and heart icon in step through setFavorited.
 * refreshFavorite reads the stored state from the account repository's local source.
 */
package app.ui.issues

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import entrypoints.EntryPointResolver
import app.listeners.SelectionHandler
import app.ui.binding.ItemFooterBindingBase
import app.ui.common.Bindable
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.di.RepositoryModule

class IssueViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable {

    lateinit var binding: ItemFooterBindingBase
    var issue: Issue? = null

    @JvmField
    var favorited = false

    /**
     * binding must be assigned before this is called; IssueAdapter does so in onCreateViewHolder.
     */
    fun setFavorited(value: Boolean) {
        favorited = value

        binding.apply {
            if (value) {
                backButton.setImageResource(R.drawable.icon_heart_filled)

            } else backButton.setImageResource(R.drawable.icon_heart)
        }
    }

    var onDownloadClick: SelectionHandler? = null

    override fun refreshFavorite() {
        EntryPointResolver.resolveService(
            Emag.Companion,
            RepositoryModule.RepositoryModuleInterface::class.java
        ).accountRepo.let {
            // Despite its name, this holds the issue's id, and that id is what isFaved is queried
            // with.
            val paperId = issue?.id ?: ""
            setFavorited(it.localSource.isFaved(paperId, null))
        }
    }
}
