/*
 * Ties a bookmark card to connectivity. Online, the container is made fully opaque and clickable.
 * Offline, the view is not touched here; instead the bookmark's identifier goes to
 * DownloadManager.downloadStatus with a DispatchLambda of kind 2.
 */
package app.library

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import app.library.callbacks.DispatchLambda
import app.ui.binding.CardItemBindingBase
import app.holders.Bindable

class BookmarkItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable {
    lateinit var binding: CardItemBindingBase
    var bookmark: BookmarkWrapper? = null

    override fun bind() {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            // A null bookmark while offline requests nothing, so a recycled holder keeps the alpha
            // and clickability from its previous bind.
            bookmark?.let {
                DownloadManager.downloadStatus(it.identifier(), DispatchLambda(this, 2))
            }
        } else {
            binding.container.setAlpha(1f)
            binding.container.setClickable(true)
        }
    }
}
