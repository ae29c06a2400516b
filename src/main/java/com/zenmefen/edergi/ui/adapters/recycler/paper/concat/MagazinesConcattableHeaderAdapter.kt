/*
 * Supplies one magazine header row for a combined list, with sort choices typed as
 * GenericMagazineSortType. The created holder is kept, so setting `sortCallback`,
 * `categoryPickCallback` or `styleCallback` at any time reaches the header. Callbacks set earlier
 * are applied at creation, and later ones are forwarded by the setters. With no bind work, the row
 * keeps whatever state its holder holds.
 */
package com.zenmefen.edergi.ui.adapters.recycler.paper.concat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import com.zenmefen.edergi.ui.viewholders.papers.MagazinesHeaderHolder

class MagazinesConcattableHeaderAdapter(private val contentType: ContentType = ContentType.Magazine) : RecyclerView.Adapter<MagazinesHeaderHolder>() {

    /**
     * Set only in onCreateViewHolder. It stays null until the list first asks for the header.
     */
    var holder: MagazinesHeaderHolder? = null

    var sortCallback: ((GenericMagazineSortType) -> Unit)? = null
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagazinesHeaderHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(R.layout.header_magazines, parent, false)
        // Styles, category and sort callbacks are applied right after construction, in case they
        // were assigned while no holder existed.
        holder = MagazinesHeaderHolder(root, contentType)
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
     * This fixed type marks the single header position.
     */
    override fun getItemViewType(position: Int): Int = 101

    /**
     * Nothing to bind, because the callbacks were wired at creation.
     */
    override fun onBindViewHolder(holder: MagazinesHeaderHolder, position: Int) {}
}
