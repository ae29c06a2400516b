/*
 * Lists Issue items from the reading history, one holder_issue_read_history_item row each, and
 * hands the adapter's String callback to every holder on bind. Because each holder keeps its own
 * copy of the callback, a new value reaches already bound rows only after a rebind, such as the
 * full rebind setIssues triggers.
 */
package com.zenmefen.edergi.ui.adapters.recycler.issue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.ui.viewholders.issuegroup.IssueReadHistoryItemViewHolder

class IssueReadHistoryItemsAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<IssueReadHistoryItemViewHolder>() {

    fun setIssues(list: List<Issue>?) {
        this.issues = list
        notifyDataSetChanged()
    }

    fun getIssues(): List<Issue>? = issues

    /**
     * Null shows nothing, because getItemCount then reports zero rows.
     */
    private var issues : List<Issue>? = null
    var callback : ((String) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IssueReadHistoryItemViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.holder_issue_read_history_item, parent, false)
        return IssueReadHistoryItemViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: IssueReadHistoryItemViewHolder,
        position: Int
    ) {
        holder.issue = issues?.get(position)
        // Assigned on every bind, so recycled holders always carry the adapter's current callback,
        // including null.
        holder.callback = callback
    }

    override fun getItemCount(): Int {
        return issues?.size ?: 0
    }
}
