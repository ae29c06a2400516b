/*
 * Shows a list of keyword strings, rebinding every row whenever the list is replaced and passing
 * each holder the same callback; the adapter attaches no click handling of its own.
 */
package com.zenmefen.edergi.ui.adapters.recycler.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.viewholders.search.MostSearchedKeyHolder

class MostSearchedKeyAdapter : RecyclerView.Adapter<MostSearchedKeyHolder>() {

    var issues: List<String>? = null
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    var callback: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MostSearchedKeyHolder {
        // Uses the same row layout as SearchPaperAdapter.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_search_paper, parent, false)
        return MostSearchedKeyHolder(view)
    }

    override fun onBindViewHolder(holder: MostSearchedKeyHolder, position: Int) {
        holder.issue = issues?.get(position)
        holder.callback = callback
    }

    /**
     * Zero when issues is null.
     */
    override fun getItemCount() = issues?.size ?: 0
}
