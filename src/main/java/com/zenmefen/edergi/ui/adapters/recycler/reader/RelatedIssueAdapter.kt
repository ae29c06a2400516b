/*
 * Lists related issues, and on a tap closes the current screen through callback and opens the
 * related-issues group for the tapped issue's paper. The tap handler is attached once per holder
 * and reads the position only when the tap happens. Binding just hands each holder its issue and
 * the shared callback.
 */
package com.zenmefen.edergi.ui.adapters.recycler.reader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.ui.activity.HomeActivity

class RelatedIssueAdapter : RecyclerView.Adapter<RelatedIssueHolder>() {

    var issues : List<Issue>? = null
        set(value) {field = value; notifyDataSetChanged()}
    var callback : ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedIssueHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.holder_related_issue, parent, false)

        val holder = RelatedIssueHolder(view)

        holder.itemView.setOnClickListener {
            // This rejects -1 while an item is being removed, and positions past the end if the
            // list shrank after layout.
            if (holder.bindingAdapterPosition < 0 || holder.bindingAdapterPosition >= (issues?.size ?: 0)) return@setOnClickListener
            issues?.getOrNull(holder.bindingAdapterPosition)?.let {
                // The dismiss signal goes out before navigation, so the reader screen is asked to
                // close first.
                callback?.invoke("DismissFragment")

                val bundle = Bundle()
                // queryId carries the paper id so the pushed screen loads that paper's related
                // issues, and targetIssueId marks which of them was tapped.
                bundle.putInt("IssueGroupType", IssueGroupType.Related.value)
                bundle.putString("queryId", it.paperId)
                bundle.putString("targetIssueId", issues?.getOrNull(holder.bindingAdapterPosition)?.id)

                HomeActivity.navigate(R.id.push_issues, bundle)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: RelatedIssueHolder, position: Int) {
        holder.issue = issues?.getOrNull(position)
        holder.callback = callback
    }

    /**
     * A null list shows nothing.
     */
    override fun getItemCount(): Int = issues?.size ?: 0

}
