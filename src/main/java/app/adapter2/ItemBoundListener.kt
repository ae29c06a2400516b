/*
 * Click handling chosen by kind, where only kind 0 has a branch, so a tap does nothing for any
 * other kind. For kind 0 the paper comes from the holder's meta, and the offline check comes
 * before any write. The search-history insert runs before navigation, and the bundle carries the
 * Paper group type with the paper's id.
 */
package app.adapter2

import android.os.Bundle
import android.view.View
import app.paper.viewholder.PaperCellViewHolder
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.search.SearchHistory
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * kind 0: a tap on a paper of the search's result grid keeps the paper's name in the search
 * history and opens the paper's issues; offline, a snackbar says so.
 */
class ItemBoundListener(private val kind: Int, private val adapter: PaperAdapter, private val holder: PaperCellViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                ConnectionManager.fireConnectionEvent()
                // A holder with no bound paper ignores the tap.
                val paper = holder.meta ?: return
                if (!ConnectionManager.isConnectedToInternet()) {
                    SnackBarManager.show(R.color.error_snack_color, StartupHelper.nq())
                    return
                }
                // The history entry is written with 0 as its id, and with an empty name when the
                // paper has none.
                Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java).searchRepo
                    .insert(SearchHistory(0, paper.name ?: ""))
                val bundle = Bundle()
                bundle.putInt(StartupHelper.ter(), IssueGroupType.Paper.value)
                bundle.putString(StartupHelper.ops(), paper.id)
                HomeActivity.NavigationHelper.navigateTo(R.id.issuesFragment, bundle)
            }
        }
    }
}
