/*
 * Binds a bookmark wrapper into a carousel card and greys the card out when it cannot be opened
 * offline. Assigning wapper fills the name, poster, date and bookmark count in one step.
 * syncWithRepo is a separate call that sets the library layout's alpha and clickability from the
 * connection state and, when offline, from the download status of the wrapper's identifier.
 */
package com.zenmefen.edergi.ui.viewholders.account

import com.zenmefen.edergi.data.model.entity.account.dateString
import com.zenmefen.edergi.data.model.entity.account.identifier
import com.zenmefen.edergi.data.model.entity.account.poster
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.databinding.HolderBookmarkCarouselBinding
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager

class CarouselBookmarkedHolder( itemView: View ) : RecyclerView.ViewHolder(itemView), RepoSynced {
    private val binding = HolderBookmarkCarouselBinding.bind(itemView)

    /**
     * Setting this rebinds every text and image view. A null value still runs the cache lookup,
     * using an empty paper id.
     */
    var wapper: BookmarkWrapper ? = null

        set(value) {
            field = value

            // Addition wrappers carry their own display name; all others take it from the cached
            // paper meta for paperId.
            if ( value?.isAddition == true ) {
                binding.papername.text = value.additionName
            } else {
                val meta = CacheManager.getPaperMeta(value?.paperId ?: "")
                binding.papername.text = meta?.name
            }

            // The requested size is 450 times GRID_RESOLUTION_FACTOR, so a factor of 2 asks for
            // 900.
            binding.thumbnail.loadResized(
                value?.poster,
                450 * ConfigurationManager.GRID_RESOLUTION_FACTOR,
                R.drawable.placeholder_vertical_light
            )

            binding.date.text = value?.dateString
            // A null wrapper or a null bookmark list shows 0; a list of three bookmarks shows 3.
            val count = value?.bookmarks?.size ?: 0
            binding.bookmarkCountText.text = count.toString()
        }

    override fun syncWithRepo() {
        // The connection event fires before connectivity is checked. When offline with a null
        // wrapper, the layout keeps its current alpha and clickability.
        ConnectionManager.fireConnectionEvent()

        // Offline: only downloaded content stays usable
        if (!ConnectionManager.isConnectedToInternet()) {
            wapper?.let {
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
