package app.ui.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AnimationItemBinding
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import com.zenmefen.edergi.managers.DownloadManager

/**
 * A page thumbnail of one download: the page's stored thumbnail, and in double-page mode the one
 * after it beside it.
 */
class DownloadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var binding: AnimationItemBinding
    var identifier: DownloadIdentifier? = null
    var pagePosition = 0
    var isDoublePage = false

    fun bindDownload(identifier: DownloadIdentifier, page: Int, doublePage: Boolean) {
        this.identifier = identifier
        pagePosition = page
        isDoublePage = doublePage
    }

    /** Shows the thumbnails stored so far; a page without one keeps an empty image. */
    fun refresh() {
        val identifier = identifier ?: return
        binding.leftIcon.setImageBitmap(DownloadManager.Thumbnails.getThumbnail(identifier, pagePosition, ReadingContext.readerMode))
        binding.rightIcon.visibility = if (isDoublePage) View.VISIBLE else View.GONE
        if (isDoublePage) {
            binding.rightIcon.setImageBitmap(DownloadManager.Thumbnails.getThumbnail(identifier, pagePosition + 1, ReadingContext.readerMode))
        }
    }

    fun getCurrentPosition(): Int = bindingAdapterPosition
}
