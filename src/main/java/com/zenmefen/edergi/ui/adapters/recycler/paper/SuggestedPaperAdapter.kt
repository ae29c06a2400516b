/*
 * Shows suggested issues as a list of rows, and a tap on a row opens the issues screen focused on
 * that issue. Assigning `issues` redraws the whole list. Each bind hands the row its issue and the
 * adapter's current `callback`. The click listener is attached once per holder when it is created,
 * and it looks up the issue by the holder's adapter position at tap time, so a recycled holder
 * opens whatever issue it is showing now.
 */
package com.zenmefen.edergi.ui.adapters.recycler.paper

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.ui.activity.IssuesActivity
import com.zenmefen.edergi.ui.viewholders.issue.SuggestedPaperHolder

class SuggestedPaperAdapter : RecyclerView.Adapter<SuggestedPaperHolder>() {

    var issues: List<Issue>? = null
        set(value) {
            field = value
            // Every assignment refreshes all rows, even if the same list or null is assigned; null
            // gives zero rows through getItemCount.
            notifyDataSetChanged()
        }

    /**
     * Only reaches rows when they are bound, so a value set later affects visible rows only after
     * they rebind.
     */
    var callback: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedPaperHolder {
        val inflater = LayoutInflater.from(parent.context)

        val root = inflater.inflate(R.layout.holder_suggested_paper, parent, false)
        val holder = SuggestedPaperHolder(root)

        holder.itemView.setOnClickListener {
            // If the row has no position, for example during removal, bindingAdapterPosition is
            // -1, getOrNull yields null and the tap is ignored.
            issues?.getOrNull(holder.bindingAdapterPosition)?.let {
                val data = Bundle()
                data.putString("queryId", it.paperId)
                data.putInt("IssueGroupType", IssueGroupType.SuggestedForUser.value)
                data.putInt("paperType", PaperType.Magazine.value)
                // This reads the same position as `it`, so the target id is the tapped issue's own
                // id.
                data.putString("targetIssueId", issues?.get(holder.bindingAdapterPosition)?.id)
                Emag.context.navigateToActivity(IssuesActivity::class.java, data, Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        return holder
    }

    override fun getItemCount(): Int = issues?.count() ?: 0

    override fun onBindViewHolder(holder: SuggestedPaperHolder, position: Int) {
        // The position is always below getItemCount, so when `issues` is non-null this get stays
        // in range.
        holder.issue = issues?.get(position)
        holder.callback = callback
    }
}
