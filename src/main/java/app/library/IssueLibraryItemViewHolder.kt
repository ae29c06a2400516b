/*
 * Binds a library issue row. It first asks the account repository's local source whether the
 * issue, or its addition, is a favourite, and shows the matching star. It then applies the
 * connectivity gate to the right panel, passing a DownloadButtonCallback of kind 1 when offline.
 */
package app.library

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import entrypoints.EntryPointResolver
import app.callbacks.DownloadButtonCallback
import app.favorites.DispatchingCallback
import app.ui.binding.ItemListFavoritesBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import app.holders.Bindable

class IssueLibraryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable {
    var faved: Boolean = false
    var status: IssueLibraryStatus? = null
    var listener: DispatchingCallback? = null
    lateinit var binding: ItemListFavoritesBinding

    override fun bind() {
        val repo = EntryPointResolver.resolveService(
            Emag.Companion,
            RepositoryModule.RepositoryModuleInterface::class.java
        ).accountRepo
        // Only an addition download sends its additionId. For example, issue X with
        // additionDownload false still asks isFaved(X, null) even if an additionId is set. A null
        // status takes that same path with an empty issue id.
        val isAddition = status?.additionDownload == true

        faved = if (isAddition) {
            val issueId = status?.issueId ?: ""
            val additionId = status?.additionId
            repo.localSource.isFaved(issueId, additionId)
        } else {
            val issueId = status?.issueId ?: ""
            repo.localSource.isFaved(issueId, null)
        }

        updateFaved(faved)

        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            status?.let {
                DownloadManager.downloadStatus(it.identifier(), DownloadButtonCallback(this, 1))
            }
        } else {
            binding.panelRight.setAlpha(1f)
            binding.panelRight.setClickable(true)
        }
    }

    /**
     * Keeps the faved field and the star icon in step. Call this rather than setting faved alone,
     * or the icon goes stale.
     */
    fun updateFaved(w: Boolean) {
        faved = w
        if (w) {
            binding.menuButton.setImageResource(R.drawable.ic_favorite_active_24dp)
        } else {
            binding.menuButton.setImageResource(R.drawable.ic_favorite_passive_24dp)
        }
    }
}
