/*
 * Shows one library issue in a carousel card that can toggle its favorite state and switch into a
 * delete mode. Setting item fills the name, poster and date and then calls syncWithRepo. That call
 * reads the favorite flag from the account repository and sets the library layout's availability
 * from connectivity and download status. The star button favs or unfavs through the repository
 * depending on faved. The delete button reports the adapter position through deleteCallback.
 */
package com.zenmefen.edergi.ui.viewholders.account

import com.zenmefen.edergi.data.model.entity.account.dateString
import com.zenmefen.edergi.data.model.entity.account.identifier
import com.zenmefen.edergi.data.model.entity.account.poster
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.databinding.HolderLibraryCarouselBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.format
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import dagger.hilt.EntryPoints
import java.util.Date

class CarouselLibraryHolder( itemView: View ) : RecyclerView.ViewHolder(itemView), RepoSynced {
    private val binding = HolderLibraryCarouselBinding.bind(itemView).apply {
        // Listeners read properties declared further down only when tapped, which happens after
        // construction has finished.
        deleteButton.setOnClickListener {
            deleteCallback?.invoke(adapterPosition)
        }

        favButton.setOnClickListener {
            val accountRepo = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).accountRepo
            // faved decides the direction: true sends unfavReadable and false sends favIssue. A
            // failed call leaves the star and the flag unchanged, so the next tap retries the same
            // direction.
            if ( faved ) {
                accountRepo.unfavReadable(item?.issueId ?: "", null) { result ->
                    if (result) {
                        setFaved(false)
                    }
                }
            } else {
                // A null item sends empty ids and the current time as the issue date.
                val request = FavIssueRequest(item?.issueId ?: "", item?.paperId ?: "", item?.issueDate ?: Date())
                accountRepo.favIssue(request) { res ->
                    if ( res ) {
                        setFaved(true)
                    }
                }
            }
        }
    }

    var deleteCallback: (( position: Int ) -> Unit)? = null

    /**
     * Setting true shows the delete overlay, enables its button, makes the root unclickable and
     * dims the issue to 0.2 alpha. Setting false reverses all four.
     */
    var deleteMode = false

        set(value) {
            field = value

            if ( value ) {
                binding.deleteModeContainer.visibility = View.VISIBLE
                binding.deleteButton.isEnabled = true
                binding.root.isClickable = false
                binding.issueContainer.alpha = 0.2f

            } else {
                binding.deleteModeContainer.visibility = View.GONE
                binding.deleteButton.isEnabled = false
                binding.root.isClickable = true
                binding.issueContainer.alpha = 1f

            }
        }

    /**
     * Mirrors the star drawable. It is set from the repository on each sync and after each
     * successful fav or unfav.
     */
    private var faved = false

    var item: IssueLibraryStatus ? = null

        set(value) {
            field = value

            if ( value?.additionDownload == true ) {
                binding.papername.text = value.additionName
            } else {
                val meta = CacheManager.getPaperMeta(value?.paperId ?: "")
                binding.papername.text = meta?.name
            }

            binding.thumbnail.loadResized(
                value?.poster,
                450 * ConfigurationManager.GRID_RESOLUTION_FACTOR,
                R.drawable.placeholder_vertical_light
            )

            // Magazines get month name and year from issueDate, or an empty string when it is
            // null. Other types use dateString.
            val meta = CacheManager.getPaperMeta(value?.paperId ?: "")
            if ( meta?.type == PaperType.Magazine ) {
                binding.date.text = value?.issueDate?.format("MMMM, yyy").orEmpty()
            } else {
                binding.date.text = value?.dateString
            }

            // Syncing here refreshes the star and the availability for the new item, so a recycled
            // holder does not keep the previous issue's state.
            syncWithRepo()
        }

    private fun setFaved ( value: Boolean  ) {
        faved = value

        if ( value ) {
            binding.favButton.setImageResource(R.drawable.star_faved)
        } else {
            binding.favButton.setImageResource(R.drawable.star_unfaved)
        }
    }
    override fun syncWithRepo() {
        val accountRepo = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).accountRepo
        // isFaved returns its answer directly, so the star is set before the connection check. A
        // null item asks with an empty id.
        setFaved(accountRepo.isFaved(item?.issueId ?: "", null))

        // When offline with a null item, the library layout is left unchanged.
        ConnectionManager.fireConnectionEvent()

        // Offline: only downloaded content stays usable
        if (!ConnectionManager.isConnectedToInternet()) {
            item?.let {
                DownloadManager.downloadStatus(it.identifier) { status ->
                    if (status is DownloadStatus.Downloaded) {
                        binding.libraryLayout.alpha = 1f
                        binding.libraryLayout.isClickable = true
                    } else {
                        binding.libraryLayout.alpha = 0.2f
                        binding.libraryLayout.isClickable = false
                    }
                }
            }
        } else {
            binding.libraryLayout.alpha = 1f
            binding.libraryLayout.isClickable = true
        }
    }
}
