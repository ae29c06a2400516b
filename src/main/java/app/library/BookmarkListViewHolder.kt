/*
 * Applies the same connectivity gate to a bookmark header row. Online, the binding root gets full
 * opacity and clickability. Offline, the row's download status is queried by its identifier.
 */
package app.library

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import app.ui.horoscope.ListAndReaderCallback
import app.ui.binding.ItemHeaderBindingBase
import app.holders.Bindable

class BookmarkListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable {
    var bookmark: BookmarkWrapper? = null
    lateinit var binding: ItemHeaderBindingBase

    override fun bind() {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            bookmark?.let {
                // Each status that DownloadManager delivers builds a fresh ListAndReaderCallback
                // of kind 2 and calls it with that status.
                DownloadManager.downloadStatus(it.identifier()) { status -> ListAndReaderCallback(this, 2)(status) }
            }
        } else {
            binding.root.setAlpha(1f)
            binding.root.setClickable(true)
        }
    }
}
