/*
 * Binds a library issue toolbar row. The star shows whether the account's local source marks the
 * issue, or its addition, as a favourite. The right panel is then gated on connectivity: online it
 * is opaque and clickable, and offline a DispatchingStatusCallback of kind 1 receives the download
 * status.
 */
package app.library

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import entrypoints.EntryPointResolver
import app.dispatching.DispatchingStatusCallback
import app.favorites.DispatchingCallback
import app.ui.binding.ToolbarContentBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import app.holders.Bindable

class IssueLibraryListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable {
    var faved: Boolean = false
    lateinit var binding: ToolbarContentBinding
    var listener: DispatchingCallback? = null
    var status: IssueLibraryStatus? = null

    override fun bind() {
        val service = EntryPointResolver.resolveService(
            Emag.Companion,
            RepositoryModule.RepositoryModuleInterface::class.java
        ).accountRepo
        // A true additionDownload selects the two-id query isFaved(issueId, additionId). False or
        // null asks for the issue alone, with null as the addition.
        faved = if (status?.additionDownload == true) {
            val issueId = status?.issueId ?: ""
            val additionId = status?.additionId
            service.localSource.isFaved(issueId, additionId)
        } else {
            val issueId = status?.issueId ?: ""
            service.localSource.isFaved(issueId, null)
        }
        updateFaved(faved)

        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            status?.let {
                DownloadManager.downloadStatus(it.identifier(), DispatchingStatusCallback(this, 1))
            }
        } else {
            binding.panelRight.setAlpha(1f)
            binding.panelRight.setClickable(true)
        }
    }

    /**
     * Stores the value and switches menuButton between the active and passive favourite drawables,
     * so the field and the displayed icon match after a toggle.
     */
    fun updateFaved(value: Boolean) {
        faved = value
        if (value) {
            binding.menuButton.setImageResource(R.drawable.ic_favorite_active_24dp)
        } else {
            binding.menuButton.setImageResource(R.drawable.ic_favorite_passive_24dp)
        }
    }
}
