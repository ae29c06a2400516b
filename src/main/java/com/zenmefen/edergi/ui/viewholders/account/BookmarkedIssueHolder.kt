/*
 * Shows one bookmarked issue in a list row: assigning wapper at once fills in the paper name,
 * cover, date and bookmark count. The setter runs only on later assignments, because the null
 * initializer writes the backing field directly, so binding is ready by the time the setter uses
 * it.
 */
package com.zenmefen.edergi.ui.viewholders.account

import com.zenmefen.edergi.data.model.entity.account.dateString
import com.zenmefen.edergi.data.model.entity.account.poster
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.databinding.HolderBookmarkIssueBinding
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager

class BookmarkedIssueHolder(itemView:View):RecyclerView.ViewHolder(itemView) {
    var wapper:BookmarkWrapper? = null
        set(value) {
            field = value
            binding.apply {
                if (wapper?.isAddition == true) papername.text = wapper?.additionName
                else papername.text = CacheManager.getPaperMeta(wapper?.paperId ?: "")?.name
                // The requested width scales 350 by the grid factor, so a factor of 2 asks for
                // 700.
                thumbnail.loadResized(wapper?.poster,350 * ConfigurationManager.GRID_RESOLUTION_FACTOR,R.drawable.placeholder_vertical_light)
                date.text = wapper?.dateString
                // Three bookmarks show "3", and a null bookmark list shows "0".
                bookmarkCountText.text = wapper?.bookmarks?.size?.toString() ?: "0"
            }
        }

    private val binding = HolderBookmarkIssueBinding.bind(itemView)
}
