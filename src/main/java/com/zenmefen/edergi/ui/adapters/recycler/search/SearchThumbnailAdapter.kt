/*
 * Shows paper search results as thumbnails and routes a tap by connectivity. Setting papers
 * rebinds every row, and each holder receives the adapter's callback. The click listener is
 * created once per holder and reads the item at the holder's current binding position at tap time.
 * Online, it navigates to the issues screen with the paper's id as both query and target. Offline,
 * it looks for a locally stored issue with the same id and opens the reader only if that issue is
 * downloaded and the authorization check allows it.
 */
package com.zenmefen.edergi.ui.adapters.recycler.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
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
import com.zenmefen.edergi.ui.viewholders.search.SearchPaperResultHolder
import dagger.hilt.EntryPoints
import java.util.Date

class SearchThumbnailAdapter : RecyclerView.Adapter<SearchPaperResultHolder>() {

    /**
     * A null list gives zero items; each assignment rebinds every row.
     */
    var papers: List<PaperMeta>? = null
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    /**
     * Handed to each holder on bind; the adapter never invokes it.
     */
    var callback: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchPaperResultHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_search_paper_result, parent, false)
        val holder = SearchPaperResultHolder(view)
        holder.itemView.setOnClickListener {
            // Fired on every tap, before the connectivity check.
            ConnectionManager.fireConnectionEvent()
            papers?.let {
                // getOrNull turns a tap at NO_POSITION (-1) or past the end into a no-op.
                it.getOrNull(holder.bindingAdapterPosition)?.let {
                    if (ConnectionManager.isConnectedToInternet()) {
                        val bundle = Bundle()
                        // The same PaperMeta id fills both queryId and targetIssueId, since both
                        // index the same item.
                        bundle.putString("queryId", it.id)
                        bundle.putInt("IssueGroupType", IssueGroupType.SuggestedForUser.value)
                        bundle.putInt("paperType", PaperType.Magazine.value)
                        bundle.putString("targetIssueId", papers?.get(holder.bindingAdapterPosition)?.id)
                        HomeActivity.navigate(R.id.push_issues, bundle)
                    } else {
                        // Offline: open the issue only if it has already been downloaded
                        val entryPoint = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java)
                        val issues = entryPoint.contentRepo.getAllIssues()
                        // An empty local issue list ends the tap silently, with no snackbar.
                        if (issues.isNotEmpty()) {
                            // The PaperMeta id is compared with local issue ids; only the first
                            // match is used.
                            val readables = issues.filter { issue ->
                                issue.id == it.id
                            }
                            if (readables.isNotEmpty()) {
                                val first = readables[0]
                                // Status arrives through a callback; anything other than
                                // Downloaded shows the connection snackbar.
                                first.identifier().let { identifier ->
                                    DownloadManager.downloadStatus(identifier) { downloadStatus ->
                                        if (downloadStatus is DownloadStatus.Downloaded) {
                                            ContentAuthorizationManager.canRead(first) { accessResult ->
                                                when(accessResult) {
                                                    ReadRedirection.Ok -> {
                                                        // ReadingContext is published before navigating to
                                                        // the reader; a null issue date becomes the current
                                                        // time.
                                                        ReadingContext.publish(first, ReaderMode.Reading, first.date ?: Date())
                                                        HomeActivity.navigate(R.id.push_reader)
                                                    }
                                                    // Subscribe, SignUp and Cancel take no action and
                                                    // show no message.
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
                                // Shown when no local issue has the tapped paper's id.
                                SnackBarManager.show(R.color.aqua, "L\u00fctfen internet ba\u011flant\u0131n\u0131z\u0131 kontrol ediniz!")
                            }
                        }
                    }
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: SearchPaperResultHolder, position: Int) {
        // Bound from the current list at this position; a null list binds a null paper.
        holder.paper = papers?.get(position)
        holder.callback = callback
    }

    /**
     * Zero when papers is null.
     */
    override fun getItemCount() = papers?.size ?: 0
}
