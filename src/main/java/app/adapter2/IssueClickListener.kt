/*
 * Handles a tap on one row of IssueAdapter. It finds the issue by the holder's current adapter
 * position and shows a snackbar when offline. Otherwise it opens the issues screen with a bundle
 * holding the IdList group type and the issue's id.
 */
package app.adapter2

import android.os.Bundle
import android.view.View
import app.startup2.StartupHelper
import app.viewholders.IssueViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity

/** A tap on a most-searched issue opens it in the issue list; offline, a snackbar says so. */
class IssueClickListener(private val adapter: IssueAdapter, private val holder: IssueViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        ConnectionManager.fireConnectionEvent()
        // adapterPosition is -1 while the row is being removed, so getOrNull returns null and the
        // tap is ignored; a null list is ignored the same way.
        val issue = adapter.issues?.getOrNull(holder.adapterPosition) ?: return
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.error_snack_color, StartupHelper.nq())
            return
        }
        val bundle = Bundle()
        bundle.putInt(StartupHelper.ter(), IssueGroupType.IdList.value)
        bundle.putString(StartupHelper.ops(), issue.id)
        HomeActivity.NavigationHelper.navigateTo(R.id.issuesFragment, bundle)
    }
}
