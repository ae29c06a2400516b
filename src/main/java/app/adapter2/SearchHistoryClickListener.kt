/*
 * Handles a tap on a search history row. When online, it opens the issue list for the paper whose
 * name equals the tapped keyword; when offline, it shows a warning snackbar. The entry is read
 * from the adapter's list at click time using the holder's current position, so the list as it
 * stands at the tap decides which row is used.
 */
package app.adapter2

import android.os.Bundle
import android.view.View
import com.zenmefen.edergi.R
import entrypoints.EntryPointResolver
import com.zenmefen.edergi.ui.activity.navigateTo
import app.startup2.StartupHelper
import app.viewholders.SearchHistoryViewHolder
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.search.SearchHistory
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity

class SearchHistoryClickListener(val adapter: SearchHistoryAdapter, val holder: SearchHistoryViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        // This is fired before the lookup, so it runs even when the tap is then ignored.
        ConnectionManager.fireConnectionEvent()
        // The row is found by the holder's current position. The click does nothing if the list is
        // null or the position is out of range.
        val it: SearchHistory = adapter.searchHistories?.getOrNull(holder.adapterPosition) ?: return
        if (ConnectionManager.isConnectedToInternet()) {
            val repositories = EntryPointResolver.resolve(Emag.Companion, RepositoryModule.RepositoryModuleInterface::class.java)
            // First paper whose name matches the searched keyword.
            val paper = repositories.contentRepo.getLocalPapersMeta().firstOrNull { paperMeta ->
                paperMeta.name == it.keyword
            }
            val args = Bundle()
            args.putInt(StartupHelper.ter(), IssueGroupType.Paper.value)
            // If no local paper is named exactly like the keyword (the match is case-sensitive),
            // the id argument is null.
            args.putString(StartupHelper.ops(), if (paper != null) paper.id else null)
            HomeActivity.navigateTo(R.id.issueListFragment, args)
            return
        }
        SnackBarManager.show(R.color.snackbar_warning, StartupHelper.nq())
    }
}
