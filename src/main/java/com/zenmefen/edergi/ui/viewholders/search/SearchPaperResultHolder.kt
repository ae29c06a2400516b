/*
 * Binds one paper search result row: assigning paper fills the thumbnail, name and date, then asks
 * the account repository whether the paper's latest issue is favorited so the star matches.
 * Tapping the row passes the paper id to callback. Tapping the star sends an unfav or fav request
 * depending on the local faved flag. setFaved changes that flag and the icon only when the
 * repository reports success.
 */
package com.zenmefen.edergi.ui.viewholders.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.databinding.HolderSearchPaperResultBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.format
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.ConfigurationManager
import dagger.hilt.EntryPoints
import java.util.Date

class SearchPaperResultHolder(itemView: View) : RecyclerView.ViewHolder(itemView), RepoSynced {
    /**
     * Receives the bound paper's id on row tap, or an empty string when no paper is set.
     */
    var callback: ((String) -> Unit)? = null

    private val binding = HolderSearchPaperResultBinding.bind(itemView)
    /**
     * Decides whether the next star tap unfavs or favs; only setFaved writes it, so it tracks the
     * icon shown.
     */
    private var faved = false

    var paper: PaperMeta? = null
        set(value) {
            field = value

            binding.thumbnail.loadResized(
                value?.poster,
                450 * ConfigurationManager.ISSUE_RESOLUTION_FACTOR,
                R.drawable.placeholder_vertical_light
            )

            binding.papername.text = value?.name

            if(value?.type == PaperType.Magazine) {
                // Magazines show their latest issue date as month name and year; other types use
                // the paper's own dateString, and a null paper leaves the date text null.
                binding.date.text = value.latestIssueDate?.format("MMMM, yyy")
            }else{
                binding.date.text = value?.dateString
            }

            // Re-reading favorite state on every bind keeps a recycled holder from showing the
            // previous row's star.
            syncWithRepo()
        }

    init {
        binding.root.setOnClickListener { callback?.invoke(paper?.id ?: "") }

        binding.favButton.setOnClickListener {
            val accountRepo = EntryPoints.get(
                Emag.getContext(),
                RepositoryModule.RepositoryModuleInterface::class.java
            ).getAccountRepo()

            if(faved){
                // Favorites are keyed by the latest issue id, the same id syncWithRepo queries, so
                // both must stay in step.
                accountRepo.unfavReadable(id = paper?.latestIssueId ?: "", type = null){
                    // The star changes only when the callback reports true; a failed request
                    // leaves the icon and flag as they were.
                    if(it) { setFaved(false) }
                }
            }else{
                // A missing latest issue date falls back to the current time.
                val request = FavIssueRequest(paper?.latestIssueId ?: "", paper?.id ?: "", paper?.latestIssueDate ?: Date())
                accountRepo.favIssue(request){
                    if(it) { setFaved(true) }
                }
            }
        }
    }

    override fun syncWithRepo() {
        val accountRepo = EntryPoints.get(
            Emag.getContext(),
            RepositoryModule.RepositoryModuleInterface::class.java
        ).getAccountRepo()
        setFaved(accountRepo.isFaved(paper?.latestIssueId ?: "", type = null))
    }

    private fun setFaved(value: Boolean){
        faved = value
        if(faved){
            binding.favButton.setImageResource(R.drawable.star_faved)
        }else{
            binding.favButton.setImageResource(R.drawable.star_unfaved)
        }
    }
}
