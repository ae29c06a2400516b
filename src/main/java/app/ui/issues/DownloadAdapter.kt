/*
 * Shows the pages of one downloaded item in a RecyclerView. The row count comes from pageCount
 * once an identifier is set, and each bind hands the identifier, a page position and the
 * double-page flag to the holder. Row clicks report the holder's current position through
 * onItemClick.
 */
package app.ui.issues

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.library.callbacks.BookmarkFilterCallback
import app.ui.binding.AnimationItemBinding
import app.ui.holders.DownloadViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier

class DownloadAdapter() : RecyclerView.Adapter<DownloadViewHolder>() {

    var onItemClick: BookmarkFilterCallback? = null
    var downloadIdentifier: DownloadIdentifier? = null

    /**
     * Neither setter notifies the adapter, so callers must request a rebind after changing
     * downloadStatus or pageCount.
     */
    var downloadStatus: Int? = null
        set(value) {
            field = value
        }

    var pageCount: Int = 0
        set(value) {
            field = value
        }

    override fun getItemCount(): Int {
        return if (downloadIdentifier == null) 0 else pageCount
    }

    override fun onBindViewHolder(
        viewHolder: DownloadViewHolder,
        position: Int
    ) {
        val isDoublePage = downloadStatus == 2
        // A status of 2 turns on double-page mode, where each row maps to twice its position: row
        // 3 binds page 6, while otherwise row 3 binds page 3.
        val updatePosition = if (isDoublePage) position * 2 else position

        downloadIdentifier?.let {
            viewHolder.identifier = it
            viewHolder.pagePosition = updatePosition
            viewHolder.isDoublePage = isDoublePage
            viewHolder.bindDownload(it, updatePosition, isDoublePage)
            viewHolder.refresh()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DownloadViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.animation_item,
            parent,
            false
        )
        val viewHolder = DownloadViewHolder(itemView)
        viewHolder.binding = AnimationItemBinding.bind(itemView)

        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onItemClick?.invoke(viewHolder.getCurrentPosition())
            }
        })

        return viewHolder
    }
}
