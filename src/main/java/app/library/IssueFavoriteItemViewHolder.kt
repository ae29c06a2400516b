package app.library

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import app.callbacks.AccountCallback
import app.favorites.ListConsumer
import app.ui.binding.ItemListFavoritesBinding
import app.holders.Bindable

class IssueFavoriteItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable {
    var favorite: IssueFavorite? = null
    var listener: ListConsumer? = null
    lateinit var binding: ItemListFavoritesBinding

    /**
     * Online, the right panel is fully opaque and clickable. Offline, its look is left to the
     * download-status callback. With no favorite, nothing changes here.
     */
    override fun bind() {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            favorite?.let {
                DownloadManager.downloadStatus(it.identifier(), AccountCallback(this, 4))
            }
        } else {
            binding.panelRight.setAlpha(1f)
            binding.panelRight.setClickable(true)
        }
    }

    /** The star: hands this cell's position on (removal from the favourites). */
    fun onSaveItemClick(view: View?) {
        listener?.invoke(bindingAdapterPosition)
    }

    /** This cell's position, as the cell's tap hands it to the adapter's click listener. */
    fun currentItem(): Int = bindingAdapterPosition
}
