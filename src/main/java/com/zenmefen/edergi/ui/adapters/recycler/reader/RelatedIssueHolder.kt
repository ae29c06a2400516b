/*
 * Shows one related issue's poster, paper name and date, plus a star button that adds the issue to
 * or removes it from the account's favorites. Assigning issue redraws every field and then
 * re-reads the favorite flag from the repository through syncWithRepo. A star tap calls the
 * repository and changes faved only when the completion reports success, and the faved setter
 * swaps the star icon to match.
 */
package com.zenmefen.edergi.ui.adapters.recycler.reader

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.databinding.HolderRelatedIssueBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.format
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.ConfigurationManager
import dagger.hilt.EntryPoints
import java.util.Date

class RelatedIssueHolder(itemView : View) : RecyclerView.ViewHolder(itemView), RepoSynced {

    private val binding: HolderRelatedIssueBinding
    var callback : ((String) -> Unit)? = null
    var issue : Issue? = null
        set(value) {
            field = value
            // The poster is requested at 450 times the resolution factor, with the light vertical
            // placeholder shown while it loads or when there is no poster.
            binding.thumbnail.loadResized(value?.poster, 450 * ConfigurationManager.ISSUE_RESOLUTION_FACTOR, R.drawable.placeholder_vertical_light)
            binding.name.text = value?.paperName
            // Magazines show the full month name followed by the year, built from the date; other
            // paper types use the issue's own dateString.
            if (value?.paperType() == PaperType.Magazine) {
                val date = value?.date
                binding.monthOfDate.text = date?.format("MMMM, yyy")
            }
            else binding.monthOfDate.text = value?.dateString

            // This runs last, so the favorite flag always refers to the issue that has just been
            // set.
            syncWithRepo()
        }

    init {
        binding = HolderRelatedIssueBinding.bind(itemView)
        binding.root.setOnClickListener {
            callback?.invoke(issue?.id ?: "")
        }

        binding.favoriteBtn.setOnClickListener {
            val repo = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).accountRepo

            // The current faved state picks the direction; a missing issue sends an empty id, and
            // a missing date sends the current time.
            if (faved) repo.unfavReadable(issue?.id ?: "", null) { given ->
                if (given) faved = false
            } else repo.favIssue(FavIssueRequest(
                issue?.id ?: "",
                issue?.paperId ?: "",
                issue?.date ?: Date()
            )) { given ->
                if (given) faved = true
            }
        }
    }

    /**
     * The initializer writes the backing field directly, so the icon stays as it is in the layout
     * until syncWithRepo or a tap assigns this property.
     */
    private var faved = false
        set(value) {
            field = value
            if (value) binding.favoriteBtn.setImageResource(R.drawable.star_faved)
            else binding.favoriteBtn.setImageResource(R.drawable.star_unfaved)
        }

    /**
     * This is also the RepoSynced hook, so callers can refresh the star after favorites change
     * elsewhere; isFaved is read synchronously.
     */
    override fun syncWithRepo() {
        val repo = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).accountRepo
        faved = repo.isFaved(issue?.id ?: "", null)
    }
}
