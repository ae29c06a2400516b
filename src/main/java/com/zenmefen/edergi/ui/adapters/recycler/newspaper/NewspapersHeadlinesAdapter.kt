/*
 * Lists newspaper Issue objects as headline rows, inflating holder_newspaper_headline_item for
 * each row and handing the Issue at that position to its holder. The list is replaced as a whole,
 * and each assignment refreshes every row.
 */
package com.zenmefen.edergi.ui.adapters.recycler.newspaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.ui.viewholders.headlines.NewspaperHeadlineHolder

class NewspapersHeadlinesAdapter : RecyclerView.Adapter<NewspaperHeadlineHolder>() {

    var issues: List<Issue>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewspaperHeadlineHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.holder_newspaper_headline_item,
            parent,
            false
        )

        return NewspaperHeadlineHolder(view)
    }

    override fun onBindViewHolder(holder: NewspaperHeadlineHolder, position: Int) {
        // getOrNull hands the holder null, rather than throwing, for a position outside the list.
        holder.issue = issues?.getOrNull(position)
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so nothing is bound.
        return issues?.size ?: 0
    }
}
