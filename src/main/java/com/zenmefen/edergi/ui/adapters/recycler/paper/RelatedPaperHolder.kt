/*
 * Shows one related issue in a list row and lets the user favorite it. Assigning issue fills the
 * poster thumbnail, name and date label, then calls syncWithRepo, which asks the account
 * repository (fetched through Hilt EntryPoints) whether the id is favorited. A tap on the row
 * passes the issue id to callback. The star button favorites or unfavorites through the same
 * repository, and the icon changes only when the completion reports success.
 */
package com.zenmefen.edergi.ui.adapters.recycler.paper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.databinding.HolderRelatedPaperBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.format
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.ConfigurationManager
import dagger.hilt.EntryPoints
import java.util.Date

class RelatedPaperHolder(itemView: View) : RecyclerView.ViewHolder(itemView), RepoSynced {

    private val binding: HolderRelatedPaperBinding = HolderRelatedPaperBinding.bind(itemView)
    /**
     * Chooses which repository call the star button makes; setFaved changes it together with the
     * icon, so the flag and the drawable stay consistent.
     */
    private var faved = false

    var issue: Issue? = null
        set(value) {
            field = value

            binding.thumbnail.loadResized(
                    value?.poster,
                    450 * ConfigurationManager.ISSUE_RESOLUTION_FACTOR,
                    R.drawable.placeholder_vertical_light
            )

            binding.name.text = field?.paperName

            // Magazines format date as month name and year, while every other paper type shows the
            // preformatted dateString as it is.
            with(issue?.paperType()) {
                if (this == PaperType.Magazine) {
                    binding.monthOfDate.text = issue?.date?.format("MMMM, yyy")
                } else {
                    binding.monthOfDate.text = issue?.dateString
                }
            }

            // Recycled holders keep the previous issue's star, so favorite state is read again on
            // every assignment.
            syncWithRepo()
        }

    var callback: ((String) -> Unit)? = null


    private fun setFaved(value: Boolean) {
        faved = value

        if (value) binding.favoriteBtn.setImageResource(R.drawable.star_faved)
        else binding.favoriteBtn.setImageResource(R.drawable.star_unfaved)
    }

    override fun syncWithRepo() {
        val accountRepo = EntryPoints.get(
                Emag.context,
                RepositoryModule.RepositoryModuleInterface::class.java
        ).accountRepo

        setFaved(accountRepo.isFaved(issue?.id ?: "", null))
    }


    init {
        binding.root.setOnClickListener {
            callback?.invoke(issue?.id ?: "")
        }

        binding.favoriteBtn.setOnClickListener {
            val accountRepo = EntryPoints.get(
                    Emag.context,
                    RepositoryModule.RepositoryModuleInterface::class.java
            ).accountRepo

            if (faved) {
                // faved flips only inside the completion and only when it reports true, so a
                // failed request leaves the star as it was.
                accountRepo.unfavReadable(issue?.id ?: "", null) { if (it) setFaved(false) }
            } else {
                accountRepo.favIssue(FavIssueRequest(
                        issue?.id ?: "",
                        issue?.paperId ?: "",
                        issue?.date ?: Date()
                )) {
                    if (it) {
                        setFaved(true)
                    }
                }
            }
        }
    }
}
