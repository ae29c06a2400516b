/*
 * Lists paper metadata as search suggestions and highlights the current keyword in each name. Both
 * the list setter and updateKeywordText rebind every row, so a new keyword reapplies highlighting
 * without the list being replaced.
 */
package com.zenmefen.edergi.ui.adapters.recycler.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.ui.viewholders.search.SearchPaperHolder

/**
 * Search site paper item
 *
 * @constructor Create empty Search paper adapter
 */
class SearchPaperAdapter : RecyclerView.Adapter<SearchPaperHolder>() {

    var papers: List<PaperMeta>? = null
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    /**
     * Starts empty until updateKeywordText is first called.
     */
    private var keywordText: String = ""

    /**
     * Rebinds every row so each holder redraws its label against the new keyword.
     */
    fun updateKeywordText(newKeywordText: String) {
        keywordText = newKeywordText
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchPaperHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_search_paper, parent, false)
        return SearchPaperHolder(view)
    }

    override fun onBindViewHolder(holder: SearchPaperHolder, position: Int) {
        holder.paper = papers?.get(position)
        // A null list or a null name is passed on as an empty string.
        val name = papers?.get(position)?.name ?: ""
        holder.highlightedLabelText(name, keywordText)
    }

    override fun getItemCount() = papers?.size ?: 0
}
