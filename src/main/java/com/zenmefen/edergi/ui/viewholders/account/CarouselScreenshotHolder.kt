/*
 * Shows one saved screenshot in a carousel card that has a delete mode. Setting item fills the
 * paper name from cached meta, the saved bitmap and the date. syncWithRepo separately dims and
 * disables the library layout when the device is offline and the screenshot's identifier is not
 * downloaded.
 */
package com.zenmefen.edergi.ui.viewholders.account

import com.zenmefen.edergi.data.model.entity.account.dateString
import com.zenmefen.edergi.data.model.entity.account.identifier
import com.zenmefen.edergi.data.model.entity.account.savedImage
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.databinding.HolderScreenshotCarouselBinding
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager

class CarouselScreenshotHolder( itemView: View ) : RecyclerView.ViewHolder(itemView), RepoSynced {
    /**
     * The delete button reports adapterPosition to deleteCallback; with no callback set, a tap
     * does nothing.
     */
    private val binding = HolderScreenshotCarouselBinding.bind(itemView).apply {
        deleteButton.setOnClickListener {
            deleteCallback?.invoke(adapterPosition)
        }
    }

    var deleteCallback: (( position: Int ) -> Unit)? = null

    /**
     * Setting true shows the delete overlay and dims the issue container to 0.2 alpha. Setting
     * false hides the overlay and restores full opacity.
     */
    var deleteMode = false

        set(value) {
            field = value

            if ( value ) {
                binding.deleteModeContainer.visibility = View.VISIBLE
                binding.issueContainer.alpha = 0.2f
            } else {
                binding.deleteModeContainer.visibility = View.GONE
                binding.issueContainer.alpha = 1f
            }
        }

    var item: Screenshot ? = null

        set(value) {
            field = value

            // A null item still queries the cache, using an empty paper id. A missing meta leaves
            // the name blank.
            val meta = CacheManager.getPaperMeta(value?.paperId ?: "")
            binding.papername.text = meta?.name
            // The thumbnail is cleared when no saved image exists.
            binding.thumbnail.setImageBitmap(value?.savedImage)
            binding.date.text = value?.dateString
        }

    override fun syncWithRepo() {
        // The connection event fires before the check. When offline with a null item, the layout
        // keeps its alpha and clickability as they were.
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
