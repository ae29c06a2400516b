/*
 * Handles a click in one of two ways, chosen by kind. With 0, it closes a CallbackDialogFragment
 * and then runs that dialog's dismiss callback. With any other value, it routes by the holder's
 * paper: a match with StartupHelper.hj() opens the catalog, no connection checks the download
 * state of the paper's latest issue, and otherwise the issue list opens.
 */
package app.base

import android.os.Bundle
import android.view.View
import app.home.listeners.IssueAuthorizationCallback
import ui.collection2.PaperFavoriteViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * target must match kind, because the casts in onClick throw ClassCastException if a dialog is
 * paired with a nonzero kind or a holder with 0.
 */
class ActionClickListener(
  val target: Any,
  val kind: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (kind) {
      0 -> {
        val dialog = target as CallbackDialogFragment
        dialog.dismiss()
        dialog.dismissCallback?.invoke()
      }
      else -> {
        val holder = target as PaperFavoriteViewHolder
        if (holder.paper?.id == app.startup2.StartupHelper.hj()) {
          HomeActivity.navigateTo(R.id.catalogFragment, null)
        } else if (!ConnectionManager.isConnectedToInternet()) {
          // Offline: look up the download state of the paper's latest issue
          val downloadIssue = Issue(
            holder.paper?.latestIssueId.orEmpty(),
            holder.paper?.id,
            holder.paper?.latestIssueDate,
            "",
            0,
            null,
            null,
            null,
            null
          )
          DownloadManager.downloadStatus(
            downloadIssue.identifier(),
            IssueAuthorizationCallback(downloadIssue, holder)
          )
        } else {
          val args = Bundle()
          // A paper with no type still sends the key, with the value -1.
          args.putInt(app.startup2.StartupHelper.jnr(), holder.paper?.type?.value ?: -1)
          args.putInt(app.startup2.StartupHelper.ter(), IssueGroupType.Paper.value)
          args.putString(app.startup2.StartupHelper.ops(), holder.paper?.id.orEmpty())
          HomeActivity.navigateTo(R.id.issueListFragment, args)
        }
      }
    }
  }
}
