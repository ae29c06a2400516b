/*
 * Shows related paper issues. A tap opens IssuesActivity for the tapped issue's paper, with that
 * issue as the target and a see-all button enabled. The click listener is attached once per holder
 * and looks up the issue at click time, while the callback field is handed to each holder on bind.
 */
package com.zenmefen.edergi.ui.adapters.recycler.issue

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.ui.activity.IssuesActivity
import com.zenmefen.edergi.ui.adapters.recycler.RelatedPaperHolder

class RelatedPaperAdapter : RecyclerView.Adapter<RelatedPaperHolder>() {

    var issues: List<Issue>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var callback: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedPaperHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_related_paper, parent, false)

        return RelatedPaperHolder(v).apply {
            this.itemView.setOnClickListener {
                // getOrNull returns null for a position of -1 or one past the end, so a tap on a
                // holder that is being removed does nothing.
                issues?.getOrNull(bindingAdapterPosition)?.let { issue ->
                    navigateToActivity(
                        Emag.context, IssuesActivity::class.java,
                        Bundle().apply {
                            putInt("IssueGroupType", IssueGroupType.Related.value)
                            putString("queryId", issue.paperId)
                            putString("targetIssueId", issues?.get(bindingAdapterPosition)?.id)
                            putBoolean("showSeeAllButton", true)
                        }, Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RelatedPaperHolder, position: Int) {
        holder.issue = issues?.get(position)
        // Holders keep the callback from their last bind, so a new callback reaches existing rows
        // only after they rebind.
        holder.callback = callback
    }

    override fun getItemCount(): Int = issues?.size ?: 0

}
