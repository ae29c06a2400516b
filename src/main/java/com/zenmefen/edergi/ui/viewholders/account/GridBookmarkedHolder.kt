/*
 * Binds one bookmark-group grid cell from the BookmarkWrapper assigned to wapper, filling title,
 * cover thumbnail, date and bookmark count. Assigning wapper only fills these views. The offline
 * dimming is applied separately, whenever syncWithRepo is called. While offline, syncWithRepo asks
 * DownloadManager whether the wrapped item is downloaded and dims and disables the cell if not;
 * online it restores full opacity and clickability.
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
import com.zenmefen.edergi.databinding.HolderBookmarkGridBinding
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager

/**
 *
 * İŞLEVSEL: Grid sayfa önizlemeleri
 *
 */
class GridBookmarkedHolder(itemView: View) : RecyclerView.ViewHolder(itemView), RepoSynced {

    private val binding: HolderBookmarkGridBinding = HolderBookmarkGridBinding.bind(itemView)

    var wapper: BookmarkWrapper? = null
        set(value) {
            field = value

            // başlık göster
            if (value?.isAddition == true) {
                binding.papername.text = value.additionName
            } else {
                // Non-addition bookmarks take their name from cached paper metadata; a null
                // wrapper or paperId looks up an empty key, and a missing entry leaves the title
                // null.
                val m = CacheManager.getPaperMeta(value?.paperId ?: "")
                binding.papername.text = m?.name
            }

            // thumb yükle
            val borderPx = 450 * ConfigurationManager.GRID_RESOLUTION_FACTOR
            // The requested size is 450 times GRID_RESOLUTION_FACTOR, so a factor of 2 gives 900.
            binding.thumbnail.loadResized(
                value?.poster,
                borderPx,
                R.drawable.placeholder_vertical_light
            )

            // tarih göster
            binding.date.text = value?.dateString
            // A null wrapper or null bookmark list shows "0"; three bookmarks show "3".
            binding.bookmarkCountText.text = "${value?.bookmarks?.size ?: 0}"


        }

    override fun syncWithRepo() {
        ConnectionManager.fireConnectionEvent()

        if (!ConnectionManager.isConnectedToInternet()) { // çevrimdışı: indirilmemiş öğeleri pasif göster

            // With a null wrapper nothing is changed, so the layout keeps whatever state the
            // previously bound item left.
            wapper?.let { w ->
                DownloadManager.downloadStatus(w.identifier) { status ->

                    if (status is DownloadStatus.Downloaded) {
                        binding.bookmarkLayout.alpha = 1f
                        binding.bookmarkLayout.isClickable = true

                    } else {
                        binding.bookmarkLayout.alpha = 0.2f
                        binding.bookmarkLayout.isClickable = false
                    }
                }
            }

        } else {
            binding.bookmarkLayout.alpha = 1f
            binding.bookmarkLayout.isClickable = true
        }
    }

}
