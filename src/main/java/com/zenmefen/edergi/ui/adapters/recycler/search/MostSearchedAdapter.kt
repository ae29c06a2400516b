/*
 * Lists most-searched issues and decides what a tap does based on connectivity. Setting papers
 * rebinds every row, and each bound holder also receives the adapter's callback. The click
 * listener is attached once per holder in onCreateViewHolder and looks up the item by the holder's
 * current binding position at tap time, so it follows the list as it changes. Online, a tap
 * navigates to the issues screen for the issue's paper; offline, it opens the reader only for a
 * locally stored, downloaded issue that the authorization check allows.
 */
package com.zenmefen.edergi.ui.adapters.recycler.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.viewholders.search.MostSearchedHolder
import dagger.hilt.EntryPoints
import java.util.Date

class MostSearchedAdapter : RecyclerView.Adapter<MostSearchedHolder>() {

    /**
     * A null list gives zero items, and every assignment, even of the same list, triggers a full
     * rebind through notifyDataSetChanged.
     */
    var papers: List<Issue>? = null
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    /**
     * Handed to each holder on bind; the adapter itself never invokes it.
     */
    var callback: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MostSearchedHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_most_searched, parent, false)
        val holder = MostSearchedHolder(view)
        holder.itemView.setOnClickListener {
            // Fired on every tap before the connectivity check, including taps that end up
            // ignored.
            ConnectionManager.fireConnectionEvent()
            // getOrNull covers a bindingAdapterPosition of NO_POSITION (-1) or one past the end,
            // such as a tap during a pending update, and the tap is then ignored.
            papers?.let { papers ->
                papers.getOrNull(holder.bindingAdapterPosition)?.let {
                    if (ConnectionManager.isConnectedToInternet()) {
                        val bundle = Bundle()
                        // queryId gets the issue's paperId while targetIssueId gets the tapped
                        // issue's own id; both index the same item.
                        bundle.putString("queryId", it.paperId)
                        bundle.putInt("IssueGroupType", IssueGroupType.SuggestedForUser.value)
                        bundle.putInt("paperType", PaperType.Magazine.value)
                        bundle.putString("targetIssueId", papers[holder.bindingAdapterPosition]?.id)
                        HomeActivity.navigate(R.id.push_issues, bundle)
                    } else {
                        // Offline: open the issue only if it has already been downloaded
                        val entryPoint = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java)
                        val issues = entryPoint.contentRepo.getAllIssues()
                        // If the repository holds no issues at all, the tap ends here with no
                        // snackbar.
                        if (issues.isNotEmpty()) {
                            // Matches the tapped issue's id against locally stored issues; only
                            // the first match is used.
                            val readables = issues.filter { issue ->
                                issue.id == it.id
                            }
                            if (readables.isNotEmpty()) {
                                val first = readables[0]
                                // Download status arrives through a callback; only Downloaded
                                // moves on to the access check, and any other status shows the
                                // connection snackbar.
                                first.identifier().let { identifier ->
                                    DownloadManager.downloadStatus(identifier) { downloadStatus ->
                                        if (downloadStatus is DownloadStatus.Downloaded) {
                                            ContentAuthorizationManager.canRead(first) { accessResult ->
                                                when(accessResult) {
                                                    ReadRedirection.Ok -> {
                                                        // ReadingContext is published before navigating to
                                                        // the reader; a null issue date is replaced by the
                                                        // current time.
                                                        ReadingContext.publish(first, ReaderMode.Reading, first.date ?: Date())
                                                        HomeActivity.navigate(R.id.push_reader)
                                                    }
                                                    // Subscribe, SignUp and Cancel results leave the
                                                    // user on the current screen with no message.
                                                    ReadRedirection.Subscribe -> { }
                                                    ReadRedirection.SignUp -> { }
                                                    ReadRedirection.Cancel -> { }
                                                }
                                            }
                                        } else {
                                            SnackBarManager.show(R.color.aqua, "L\u00fctfen internet ba\u011flant\u0131n\u0131z\u0131 kontrol ediniz!")
                                        }
                                    }
                                }
                            } else {
                                // Reached when the tapped issue is not among the locally stored
                                // issues.
                                SnackBarManager.show(R.color.aqua, "L\u00fctfen internet ba\u011flant\u0131n\u0131z\u0131 kontrol ediniz!")
                            }
                        }
                    }
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: MostSearchedHolder, position: Int) {
        holder.paper = papers?.get(position)
        holder.callback = callback
    }

    /**
     * Zero when papers is null.
     */
    override fun getItemCount() = papers?.size ?: 0
}
