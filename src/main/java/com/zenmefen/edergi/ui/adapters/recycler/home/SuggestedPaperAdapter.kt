/*
 * Feeds suggested issues to a RecyclerView with no click handling of its own. Replacing issues
 * redraws the whole list, and each bind passes the issue at that position to its holder.
 */
package com.zenmefen.edergi.ui.adapters.recycler.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.ui.viewholders.issue.SuggestedPaperHolder

class SuggestedPaperAdapter : RecyclerView.Adapter<SuggestedPaperHolder>() {

    var issues: List<Issue>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedPaperHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.holder_suggested_paper, parent, false)

        return SuggestedPaperHolder(view)
    }

    override fun onBindViewHolder(holder: SuggestedPaperHolder, position: Int) {
        // Positions are bounded by getItemCount, which reads the same list, so get stays in range;
        // with issues null the count is zero and no bind happens.
        holder.issue = this.issues?.get(position)
    }

    override fun getItemCount(): Int {
        return issues?.size ?: 0
    }
}
