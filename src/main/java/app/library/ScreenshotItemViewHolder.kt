/*
 * Ties a screenshot card to connectivity. Online, the search layout is made fully opaque and
 * clickable. Offline, the screenshot's identifier goes to DownloadManager.downloadStatus, and each
 * reported status builds a new ViewStateCallback of kind 2 that receives it.
 */
package app.library

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import app.ui.horoscope.ViewStateCallback
import app.favorites.CallbackFunction
import app.ui.binding.ToolbarBindingBase
import app.holders.Bindable

class ScreenshotItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable {
    var screenshot: Screenshot? = null
    var listener: CallbackFunction? = null
    lateinit var binding: ToolbarBindingBase

    override fun bind() {
        ConnectionManager.fireConnectionEvent()

        if (ConnectionManager.isConnectedToInternet()) {
            binding.searchLayout.setAlpha(1f)
            binding.searchLayout.setClickable(true)
        } else {
            // A null screenshot while offline requests nothing, so the holder keeps the look from
            // its previous bind.
            screenshot?.let {
                DownloadManager.downloadStatus(it.identifier()) { status -> ViewStateCallback(this, 2)(status) }
            }
        }
    }
}
