/*
 * Lists the Issue items of a group, one holder_issue_group_item row each, and passes the adapter's
 * String callback into each holder when it binds. The holder keeps its own reference, so replacing
 * callback reaches bound rows only after they rebind, which setIssues forces for every row.
 */
package com.zenmefen.edergi.ui.adapters.recycler.issue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.ui.viewholders.issuegroup.IssueGroupItemViewHolder

class IssueGroupItemsAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<IssueGroupItemViewHolder>() {

    fun setIssues(list: List<Issue>?) {
        this.issues = list
        notifyDataSetChanged()
    }

    fun getIssues(): List<Issue>? = issues

    /**
     * Null means an empty list: getItemCount reports zero rows.
     */
    private var issues : List<Issue>? = null
    var callback : ((String) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IssueGroupItemViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.holder_issue_group_item, parent, false)
        return IssueGroupItemViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: IssueGroupItemViewHolder,
        position: Int
    ) {
        holder.issue = issues?.get(position)
        // Copied by reference at bind time; a null callback is handed to the holder as null.
        holder.callback = callback
    }

    override fun getItemCount(): Int {
        return issues?.size ?: 0
    }
}
