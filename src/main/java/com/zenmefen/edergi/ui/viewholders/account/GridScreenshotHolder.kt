/*
 * Binds one screenshot to a grid cell, showing its paper name, saved image and date, with an
 * optional delete overlay. The adapter sets screenshot to fill the views and toggles deleteMode to
 * show the overlay and dim the content. It also supplies deleteCallback, which receives the
 * holder's position when the delete button is tapped. syncWithRepo decides whether the cell is
 * usable: online it is enabled, and offline it is enabled only when the download manager reports
 * the screenshot as downloaded.
 */
package com.zenmefen.edergi.ui.viewholders.account

import com.zenmefen.edergi.data.model.entity.account.dateString
import com.zenmefen.edergi.data.model.entity.account.identifier
import com.zenmefen.edergi.data.model.entity.account.savedImage
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.databinding.HolderScreenshotGridBinding
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager

class GridScreenshotHolder(itemView: View) : RecyclerView.ViewHolder(itemView),RepoSynced {
    private val binding = HolderScreenshotGridBinding.bind(itemView)
    var deleteCallback: ((Int) -> Unit)? = null

    init {
        binding.deleteButton.setOnClickListener {
            // adapterPosition is read at click time, so the callback gets the position the item
            // has when it is tapped rather than when it was bound.
            deleteCallback?.invoke(adapterPosition)
        }
    }

    var screenshot: Screenshot? = null
        set(value) {
            field = value
            // A null screenshot or paperId falls back to an empty id for the cache lookup, and a
            // missing meta entry leaves the name null.
            binding.pageName.text = CacheManager.getPaperMeta(value?.paperId ?: "")?.name
            binding.thumbnail.setImageBitmap(value?.savedImage)
            binding.date.text = screenshot?.dateString
        }
    var deleteMode : Boolean =false
    set(value) {
        field=value
        if (value) {
            binding.deleteModeContainer.visibility= View.VISIBLE
            binding.issueContainer.alpha=0.2F
        } else {
            binding.deleteModeContainer.visibility= View.GONE
            binding.issueContainer.alpha=1F
        }
    }

    override fun syncWithRepo() {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            screenshot?.let {
                DownloadManager.downloadStatus(it.identifier) { status ->
                    if (status is DownloadStatus.Downloaded) {
                        binding.screenshotLayout.alpha = 1F
                        binding.screenshotLayout.isClickable = true
                    } else {
                        binding.screenshotLayout.alpha = .2F
                        binding.screenshotLayout.isClickable = false
                    }
                }
            }
        } else {
            binding.screenshotLayout.alpha = 1F
            binding.screenshotLayout.isClickable = true
        }
    }
}
