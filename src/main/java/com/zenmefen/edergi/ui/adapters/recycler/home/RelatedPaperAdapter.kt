/*
 * Lists related issues and opens the issues screen for the one tapped. The issues setter redraws
 * the list. Binding gives each holder its issue plus the shared callback, while the row click
 * itself builds a navigation bundle and hands it to HomeActivity.navigate.
 */
package com.zenmefen.edergi.ui.adapters.recycler.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.adapters.recycler.paper.RelatedPaperHolder

class RelatedPaperAdapter : RecyclerView.Adapter<RelatedPaperHolder>() {

    var callback: ((String) -> Unit)? = null

    var issues: List<Issue>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedPaperHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.holder_related_paper, parent, false)
        val holder = RelatedPaperHolder(view)

        holder.itemView.setOnClickListener {

            // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder is detached
            // or its item is removed, so the range check stops a stale tap from navigating.
            if(holder.bindingAdapterPosition>=0 && holder.bindingAdapterPosition<(issues?.size ?: 0))
            {
                issues?.getOrNull(holder.bindingAdapterPosition)?.let {
                    val bundle = Bundle()
                    // The bundle selects the related issue group, queried by the tapped issue's
                    // paper id, and carries that issue's own id as targetIssueId.
                    bundle.putInt("IssueGroupType", IssueGroupType.Related.value)
                    bundle.putString("queryId", it.paperId)
                    bundle.putString("targetIssueId", this.issues?.getOrNull(holder.bindingAdapterPosition)?.id)
                    HomeActivity.navigate(R.id.push_issues, bundle)
                }
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: RelatedPaperHolder, position: Int) {
        holder.issue = this.issues?.getOrNull(position)

        holder.callback = callback
    }

    override fun getItemCount(): Int {
        return issues?.size ?: 0
    }
}
