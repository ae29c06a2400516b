/*
 * Routes clicks for two kinds of holder, chosen by type. Type 0 treats target as an
 * IssueFavoriteViewHolder and opens its paper; any other value treats target as a ShareRequestHost
 * and calls its share callback. When online, opening a paper navigates to the reading screen with
 * a bundle. When offline, it goes through DownloadManager and DownloadStatusCallback, which opens
 * the latest issue only if it is already downloaded.
 */
package ui.collection2

import android.os.Bundle
import android.view.View
import app.share.ShareRequestHost
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.activity.HomeActivity

class ClickHandler(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Runs on every type-0 click, before any branch.
                ConnectionManager.fireConnectionEvent()
                // A target of the wrong class for its type throws ClassCastException here.
                val holder = target as IssueFavoriteViewHolder
                val currentPaper = holder.issuePaper
                // A paper id equal to StartupHelper.hj() (the headlines cell) always opens the
                // headlines, whatever the connectivity.
                if (currentPaper?.id == StartupHelper.hj()) {
                    HomeActivity.navigateTo(R.id.action_tabCategories_to_tabPromos, null)
                } else {
                    if (ConnectionManager.isConnectedToInternet()) {
                        val bundle = Bundle().apply {
                            // Missing paper data become -1 for the type and an empty string for
                            // the id.
                            putInt(StartupHelper.jnr(), holder.issuePaper?.type?.value ?: -1)
                            putInt(StartupHelper.ter(), IssueGroupType.Paper.value)
                            putString(StartupHelper.ops(), holder.issuePaper?.id ?: "")
                        }
                        HomeActivity.navigateTo(R.id.action_tabLibrary_to_reading, bundle)
                    } else {
                        val latestIssueId = holder.issuePaper?.latestIssueId ?: ""
                        // Offline, only the latest issue id, the paper id and the latest issue
                        // date are known; the other Issue fields get empty, zero or null values,
                        // and only the identifier is used for the download check.
                        val issue = Issue(
                            latestIssueId,
                            holder.issuePaper?.id,
                            holder.issuePaper?.latestIssueDate,
                            "",
                            0,
                            null,
                            null,
                            null,
                            null
                        )
                        DownloadManager.downloadStatus(issue.identifier(), DownloadStatusCallback(issue, holder))
                    }
                }
            }
            else -> {
                val holder = target as ShareRequestHost
                holder.onShareRequest.invoke()
            }
        }
    }
}
