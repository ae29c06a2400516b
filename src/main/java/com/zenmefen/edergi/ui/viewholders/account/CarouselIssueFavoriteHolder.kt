/*
 * Shows one favorited issue in a carousel card whose star button removes it from favorites.
 * Setting item fills the name, poster and date, forces the star to faved and then calls
 * syncWithRepo. That call dims and disables the library layout when the device is offline and the
 * issue is not downloaded. A star tap first passes the adapter position to deleteCallback and then
 * asks the account repository to unfav the issue.
 */
package com.zenmefen.edergi.ui.viewholders.account

import com.zenmefen.edergi.data.model.entity.account.dateString
import com.zenmefen.edergi.data.model.entity.account.identifier
import com.zenmefen.edergi.data.model.entity.account.poster
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.PaperType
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

class CarouselIssueFavoriteHolder( itemView: View ) : RecyclerView.ViewHolder(itemView), RepoSynced {
    /**
     * The listener reads deleteCallback and item, which are declared further down, only when
     * tapped. Initializing them after the binding therefore works.
     */
    private val binding = HolderLibraryCarouselBinding.bind(itemView).apply {
        favButton.setOnClickListener {
            // With no deleteCallback set, a tap does nothing, not even the repository call.
            deleteCallback?.let {
                it.invoke(adapterPosition)

                val accountRepo = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).accountRepo
                // A null item sends an empty id. setFaved runs only when the call reports success
                // and the holder still shows the item that was unfaved.
                val unfaved = item
                accountRepo.unfavReadable(unfaved?.issueId ?: "", null) { result ->
                    if (result && item === unfaved){
                        setFaved(false)
                    }
                }
            }
        }
    }

    /**
     * Receives adapterPosition so the owner can drop the card from its list.
     */
    var deleteCallback: (( position: Int ) -> Unit)? = null

    var item: IssueFavorite ? = null

        set(value) {
            field = value

            if ( value?.additionFav == true ) {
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

            // Magazines show issueDate as month name and year, or an empty string when the item or
            // date is null. Other paper types use dateString.
            val meta = CacheManager.getPaperMeta(value?.paperId ?: "")
            if ( meta?.type == PaperType.Magazine ) {
                binding.date.text = value?.issueDate?.format("MMMM, yyy").orEmpty()
            } else {
                binding.date.text = value?.dateString
            }

            // Every bound favorite starts faved, so a recycled holder whose star was turned off
            // shows it on again.
            setFaved(true)
            syncWithRepo()
        }
    /**
     * Only setFaved writes this, which keeps it in step with the star drawable.
     */
    private var faved = true

    private fun setFaved ( value: Boolean ) {
        faved = value

        binding.favButton.setImageResource(if (value) R.drawable.star_faved else R.drawable.star_unfaved)
    }

    /**
     * The connection event fires before the state is read. When offline with a null item, the
     * layout stays as it was.
     */
    override fun syncWithRepo() {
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
