/*
 * Shows bookmarked issues as BookmarkWrapper rows whose height is computed from the parent's
 * width, and reports a tap as the row's adapter position through selectionCallback. The receiver
 * gets only the Int, so it must look up the item itself, for example in items. Setting items
 * redraws every row.
 */
package com.zenmefen.edergi.ui.adapters.recycler.issue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.account.BookmarkedIssueHolder

class BookmarkedIssueAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<BookmarkedIssueHolder>() {

    var selectionCallback: ((Int) -> Unit)? = null // adapterPosition parameter

    var items: List<BookmarkWrapper>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkedIssueHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.holder_bookmark_issue, parent, false)
        // row height from the column width with a 142:242 cover ratio
        val h = (parent.measuredWidth.toDouble() - LayoutSpecs.dpToPx(if (LayoutSpecs.isTablet) 80 else 60)) * 242 / 142 / (if (LayoutSpecs.isTablet) 3 else 2)
        val p = v.layoutParams as androidx.recyclerview.widget.RecyclerView.LayoutParams
        p.height = h.toInt()
        v.layoutParams = p
        val holder = BookmarkedIssueHolder(v)
        holder.itemView.setOnClickListener {
            // The position is read at tap time and passed unchecked, so it can be -1 (NO_POSITION)
            // if the holder is not bound at that moment.
            selectionCallback?.invoke(holder.adapterPosition)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BookmarkedIssueHolder, position: Int) {
        // Binding only hands the wrapper to the holder through its wapper property.
        holder.wapper = items?.get(position)
    }

    override fun getItemCount(): Int =
        items?.size ?: 0
}

/** Sets [BookmarkedIssueAdapter.selectionCallback] in the setter form the bookmarks screen calls. */
fun BookmarkedIssueAdapter.setSelectionCallback(callback: (Int) -> Unit) {
    selectionCallback = callback
}
