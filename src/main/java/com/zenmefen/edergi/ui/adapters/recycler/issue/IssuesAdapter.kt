/*
 * Shows issue cells at a fixed size given in dp and binds each holder to the issue at its
 * position. When selectable is true, tapping a cell opens IssuesActivity with the whole list and
 * the tapped issue's id as the target.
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
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.issue.IssueHolder

@Deprecated("User base adapter instead")
class IssuesAdapter(
    private val width: Int,
    private val height: Int
) : RecyclerView.Adapter<IssueHolder>() {

    /**
     * Assigning a list calls notifyDataSetChanged so every visible holder rebinds, even when the
     * same list is assigned again; null shows no items.
     */
    var issues: List<Issue>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read inside the click callback at tap time, so changing it also affects holders that already
     * exist.
     */
    var selectable: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_issue, parent, false)
        val layoutParams = v.layoutParams as RecyclerView.LayoutParams
        // width and height are dp values converted for each created holder, so every cell has the
        // same size.
        layoutParams.width = LayoutSpecs.dpToPx(width)
        layoutParams.height = LayoutSpecs.dpToPx(height)
        v.layoutParams = layoutParams

        return IssueHolder(v).apply {
            callback = { position ->
                if (selectable) {
                    issues?.let {
                        val items = it as ArrayList<Issue>
                        // The new-task flag lets the activity start from a context that need not
                        // be an activity.
                        navigateToActivity(
                            Emag.context, IssuesActivity::class.java,
                            Bundle().apply {
                                putInt("IssueGroupType", IssueGroupType.Related.value)
                                // An id that cannot be resolved is sent as an empty string instead
                                // of null.
                                putString("targetIssueId", issues?.get(position)?.id ?: "")
                                putSerializable("issues", items)
                            }, Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: IssueHolder, position: Int) {
        holder.issue = issues?.get(position)
    }

    override fun getItemCount(): Int = issues?.size ?: 0

}
