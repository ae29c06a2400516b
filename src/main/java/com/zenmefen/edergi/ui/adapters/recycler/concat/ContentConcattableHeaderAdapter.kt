/*
 * Supplies a single header row for a list, built from the header_magazines layout, and relays
 * three caller-supplied callbacks for presentation style, sort order and category choice to that
 * row's holder. Each callback is kept in a field and also written to the holder field. That lets
 * setters run before or after the holder exists: before, onCreateViewHolder copies the stored
 * values; after, the setter updates the live holder directly. The holder gets all its state at
 * creation, so binding does nothing.
 */
package com.zenmefen.edergi.ui.adapters.recycler.concat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.ui.viewholders.papers.ContentsHeaderHolder

/**
 * It is to show top part of the collection view. It is top title and buttons.
 */
class ContentConcattableHeaderAdapter constructor(
    private var contentType: ContentType
) :
    RecyclerView.Adapter<ContentsHeaderHolder>() {

    private var styleCallback: ((style: CollectionPresentationStyle) -> Unit)? = null

    fun getStyleCallback(): ((style: CollectionPresentationStyle) -> Unit)? {
        return styleCallback
    }

    /**
     * Passing null clears the callback both here and on the current holder.
     */
    fun setStyleCallback(value: ((style: CollectionPresentationStyle) -> Unit)?) {
        styleCallback = value
        holder?.styleCallback = value
    }

    private var sortCallback: ((sort: GenericContentSortType) -> Unit)? = null

    fun getSortCallback(): ((sort: GenericContentSortType) -> Unit)? {
        return sortCallback
    }

    fun setSortCallback(value: ((sort: GenericContentSortType) -> Unit)?) {
        sortCallback = value
        holder?.sortCallback = value
    }

    /**
     * The parameter type is nullable, so any callback set here must accept a null category.
     */
    private var categoryPickCallback: ((category: Category?) -> Unit)? = null

    fun getCategoryPickCallback(): ((category: Category?) -> Unit)? {
        return categoryPickCallback
    }

    fun setCategoryPickCallback(value: ((category: Category?) -> Unit)?) {
        categoryPickCallback = value
        holder?.categoryCallback = value
    }

    /**
     * Null until onCreateViewHolder first runs; after that it refers only to the most recently
     * created holder.
     */
    var holder: ContentsHeaderHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentsHeaderHolder {
        val mainView = LayoutInflater.from(parent.context)
            .inflate(R.layout.header_magazines, parent, false)
        holder = ContentsHeaderHolder(mainView, contentType)
        holder!!.styleCallback = styleCallback
        holder!!.categoryCallback = categoryPickCallback
        holder!!.sortCallback = sortCallback
        return holder!!
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Left empty because callbacks and content type reach the holder in onCreateViewHolder, and
     * the single row has no per-position data.
     */
    override fun onBindViewHolder(holder: ContentsHeaderHolder, position: Int) {

    }

    /**
     * Returns the same constant for every position, and the count is always 1.
     */
    override fun getItemViewType(position: Int): Int {
        return 101
    }

}
