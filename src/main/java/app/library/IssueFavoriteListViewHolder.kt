/*
 * Binds a favourite issue row. Online, the right panel is made fully opaque and clickable.
 * Offline, the favourite's identifier goes to DownloadManager.downloadStatus with a
 * DispatchingConsumer of kind 1. A tap on the star reports the row's position to the
 * ResultHandler.
 */
package app.library

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import app.favorites.ResultHandler
import app.discover.support.DispatchingConsumer
import app.ui.binding.ToolbarContentBinding
import app.holders.Bindable

class IssueFavoriteListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable {
    var listener: ResultHandler? = null
    var favorite: IssueFavorite? = null
    lateinit var binding: ToolbarContentBinding

    override fun bind() {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            favorite?.let {
                DownloadManager.downloadStatus(it.identifier(), DispatchingConsumer(this, 1))
            }
        } else {
            binding.panelRight.setAlpha(1f)
            binding.panelRight.setClickable(true)
        }
    }

    /** The star: hands this cell's position on (removal from the favourites). */
    fun onSaveItemClick2(view: View?) {
        // The position is read at tap time. RecyclerView returns NO_POSITION (-1) once the holder
        // is unbound, and that value is passed on unchecked.
        listener?.invoke(bindingAdapterPosition)
    }
}
