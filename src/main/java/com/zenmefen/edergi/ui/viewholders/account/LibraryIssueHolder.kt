/*
 * Shows one downloaded library issue with its paper name, date and cover, plus a delete control
 * shown only in delete mode. The owner supplies deleteCallback, which receives the adapter
 * position when the delete button is tapped. Assigning item updates all views at once, and binding
 * already exists by then because the null initializer does not call the setter.
 */
package com.zenmefen.edergi.ui.viewholders.account

import com.zenmefen.edergi.data.model.entity.account.dateString
import com.zenmefen.edergi.data.model.entity.account.poster
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.databinding.HolderLibraryIssueBinding
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager

class LibraryIssueHolder(itemView : View):RecyclerView.ViewHolder(itemView) {
    var deleteCallback: ((Int) -> Unit)? = null
    var deleteMode = false
        set(value) {
            field = value
            if (value) binding.deleteModeContainer.visibility = View.VISIBLE
            else binding.deleteModeContainer.visibility = View.GONE
        }
    var item: IssueLibraryStatus? = null
        set(value) {
            field = value
            binding.apply {
                // A smart cast lets value be read without ?. here because the check has proved it
                // non-null. Downloads that are not additions get their name from cached paper
                // metadata instead.
                if (value?.additionDownload == true) papername.text = value.additionName
                else papername.text = CacheManager.getPaperMeta(value?.paperId ?: "")?.name
                date.text = value?.dateString
                // Issue id "-100" uses the bundled headlines thumbnail instead of a remote poster
                if (value?.issueId == "-100") {
                    thumbnail.setImageResource(R.drawable.headlines_thumbnail)
                } else
                    thumbnail.loadResized(value?.poster,350 * ConfigurationManager.GRID_RESOLUTION_FACTOR,R.drawable.placeholder_vertical_light)
            }
        }


    private val binding = HolderLibraryIssueBinding.bind(itemView).apply {
        deleteButton.setOnClickListener {
            // The position is read when the tap happens, not when the holder is bound.
            deleteCallback?.invoke(adapterPosition)
        }
    }
}
