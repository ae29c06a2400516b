/*
 * Supplies exactly one header row for a combined list, built from the magazines header layout and
 * typed by `contentType`. The adapter keeps the one holder it creates. Callbacks assigned before
 * that holder exists are stored and applied in onCreateViewHolder. Callbacks assigned afterwards
 * are pushed straight into the live holder through the property setters. Binding does nothing,
 * because the header has no per-row data.
 */
package com.zenmefen.edergi.ui.adapters.recycler.paper.concat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.ui.viewholders.papers.ContentsHeaderHolder

class ContentConcattableHeaderAdapter(private val contentType: ContentType = ContentType.Magazine) : RecyclerView.Adapter<ContentsHeaderHolder>() {

    /**
     * Null until onCreateViewHolder runs. If the view is recreated, it points to the newest holder
     * only.
     */
    var holder: ContentsHeaderHolder? = null

    var sortCallback: ((GenericContentSortType) -> Unit)? = null
        set(value) {
            field = value
            holder?.setSortCallback(value)
        }

    var categoryPickCallback: ((Category) -> Unit)? = null
        set(value) {
            field = value
            holder?.setCategoryCallback(value)
        }

    var styleCallback: ((CollectionPresentationStyle) -> Unit)? = null
        set(value) {
            field = value
            holder?.setStyleCallback(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentsHeaderHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(R.layout.header_magazines, parent, false)
        // The three callbacks are copied in here because setters run before creation could not
        // reach a holder.
        holder = ContentsHeaderHolder(root, contentType)
        holder?.setStyleCallback(styleCallback)
        holder?.setCategoryCallback(categoryPickCallback)
        holder?.setSortCallback(sortCallback)
        return holder!!
    }

    /**
     * Always one row, whether or not any callback is set.
     */
    override fun getItemCount(): Int = 1

    /**
     * This constant type marks the lone header row.
     */
    override fun getItemViewType(position: Int): Int = 101

    /**
     * Nothing to bind. The header's state lives in its holder and its callbacks.
     */
    override fun onBindViewHolder(holder: ContentsHeaderHolder, position: Int) {}
}
