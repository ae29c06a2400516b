/*
 * Applies the connectivity gate to a screenshot list row, using the side panel and a
 * ScreenshotStatusCallback of kind 3 when offline.
 */
package app.library

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import app.favorites.CallbackFunction
import app.ui.binding.ControlPanelBinding
import app.screenshots.ScreenshotStatusCallback
import app.holders.Bindable

class ScreenshotListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable {
    var screenshot: Screenshot? = null
    var listener: CallbackFunction? = null
    lateinit var binding: ControlPanelBinding

    override fun bind() {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            // Offline, this method changes nothing on the view itself, and a null screenshot
            // requests no status at all.
            screenshot?.let {
                DownloadManager.downloadStatus(it.identifier(), ScreenshotStatusCallback(this, 3))
            }
        } else {
            binding.sidePanel.setAlpha(1f)
            binding.sidePanel.setClickable(true)
        }
    }
}
