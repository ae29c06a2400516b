/*
 * Shows a nullable list of IssueAddition items in a RecyclerView, with one AdditionHolder inflated
 * from holder_addition for each item. Replacing the list redraws every row, and a null list counts
 * as empty.
 */
package com.zenmefen.edergi.ui.adapters.recycler.newspaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.ui.viewholders.issue.AdditionHolder

class AdditionAdapter : RecyclerView.Adapter<AdditionHolder>() {

    /**
     * Each assignment triggers a full notifyDataSetChanged, even when the same list is assigned
     * again; edits made inside the list are not observed.
     */
    var additions: List<IssueAddition>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.holder_addition, parent, false)
        return AdditionHolder(view)
    }

    override fun onBindViewHolder(holder: AdditionHolder, position: Int) {
        // Positions come from the size that getItemCount reports, so a plain get is used here.
        holder.addition = additions?.get(position)
    }

    override fun getItemCount(): Int {
        additions?.let {
            return it.size
        }
        return 0
    }

}
