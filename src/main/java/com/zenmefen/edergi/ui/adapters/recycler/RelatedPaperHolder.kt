/*
 * Binds one related issue into a list row: setting issue fills the poster, name and date, then
 * asks the account repository whether that issue is favourited so the star matches. The star
 * button toggles the favourite through the same repository, fetched from the Hilt entry point on
 * each use rather than injected. Row taps hand the issue id to callback, so the owning adapter
 * sets callback and issue after creating the holder.
 */
package com.zenmefen.edergi.ui.adapters.recycler

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.databinding.HolderRelatedPaperBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.format
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.ConfigurationManager
import dagger.hilt.EntryPoints
import java.util.Date

class RelatedPaperHolder(itemView: View): RecyclerView.ViewHolder(itemView), RepoSynced {

    var callback: ((String) -> Unit)? = null
    var issue: Issue? = null
        set(value) {
            field = value

            // The poster is requested at 350 times the resolution factor, with the light vertical
            // placeholder passed for loading.
            binding.thumbnail.loadResized(
                value?.poster,
                350 * ConfigurationManager.ISSUE_RESOLUTION_FACTOR,
                R.drawable.placeholder_vertical_light
            )
            binding.name.text = issue?.paperName

            // Magazines show month and year from the Date; other paper types show the issue's
            // preformatted dateString.
            if(issue?.paperType() == PaperType.Magazine)
                binding.monthOfDate.text = issue?.date?.format("MMMM, yyy")
            else
                binding.monthOfDate.text = issue?.dateString

            // Runs after field is assigned because syncWithRepo reads this.issue; a recycled
            // holder gets its star reset here.
            syncWithRepo()
        }

    /**
     * The setter only swaps the star drawable; the false initializer writes the backing field
     * directly, so binding is not touched before init.
     */
    private var faved = false
        set(value) {
            field = value

            if(value)
                binding.favoriteBtn.setImageResource(R.drawable.ic_star_filled)
            else
                binding.favoriteBtn.setImageResource(R.drawable.ic_star_white)
        }

    private lateinit var binding: HolderRelatedPaperBinding

    init {
        binding = HolderRelatedPaperBinding.bind(itemView)

        binding.root.setOnClickListener {
            callback?.invoke(issue?.id ?: "")
        }
        
        binding.favoriteBtn.setOnClickListener {
            val ep = EntryPoints.get(
                Emag.context,
                RepositoryModule.RepositoryModuleInterface::class.java
            )

            val accountRepo = ep.accountRepo

            // The local flag flips right after the request is issued, without waiting on the
            // repository, so the star reflects the tap at once.
            if (faved) {
                accountRepo.unfavReadable(
                    issue?.id ?: "",
                    null,
                    null,
                )

                faved = false
            } else {
                accountRepo.favIssue(
                    FavIssueRequest(
                        issue?.id ?: "",
                        issue?.paperId ?: "",
                        issue?.date ?: Date()
                    ),
                    null,
                )

                faved = true
            }
        }
    }

    override fun syncWithRepo() {
        val ep = EntryPoints.get(
            Emag.context,
            RepositoryModule.RepositoryModuleInterface::class.java
        )

        val accountRepo = ep.accountRepo
        this.faved = accountRepo.isFaved(this.issue?.id ?: "", null)
    }
}
