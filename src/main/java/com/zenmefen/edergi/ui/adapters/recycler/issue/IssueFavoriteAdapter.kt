/*
 * Shows favorite issues in a grid sized the same way as the bookmarks grid, with an adapter-wide
 * delete mode. Row taps report the binding position through selectionCallback, and the holder's
 * own delete action is forwarded to deleteCallback with whatever Int the holder passes. Changing
 * deleteMode or items rebinds every row, and each bind copies the current deleteMode into the
 * holder.
 */
package com.zenmefen.edergi.ui.adapters.recycler.issue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.account.IssueFavoriteHolder

class IssueFavoriteAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<IssueFavoriteHolder>() {

    var deleteMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectionCallback: ((Int) -> Unit)? = null
    var deleteCallback: ((Int) -> Unit)? = null

    var items : ArrayList<IssueFavorite>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueFavoriteHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.holder_issue_favorite, parent, false)
        // row height from the column width with a 142:242 cover ratio
        val h = (parent.measuredWidth.toDouble() - LayoutSpecs.dpToPx(if (LayoutSpecs.isTablet) 80 else 60)) * 242 / 142 / (if (LayoutSpecs.isTablet) 3 else 2)
        val p = v.layoutParams as androidx.recyclerview.widget.RecyclerView.LayoutParams
        p.height = h.toInt()
        v.layoutParams = p
        val holder = IssueFavoriteHolder(v)
        holder.itemView.setOnClickListener {
            // Sent at tap time and unchecked, so it can be -1 if the holder is not bound.
            selectionCallback?.invoke(holder.bindingAdapterPosition)
        }
        // The lambda reads deleteCallback when the holder fires it, so the adapter field can be
        // set or replaced after holders exist.
        holder.deleteCallback = {
            deleteCallback?.invoke(it)
        }
        return holder
    }

    override fun onBindViewHolder(holder: IssueFavoriteHolder, position: Int) {
        holder.item = items?.get(position)
        // Set on every bind so that toggling deleteMode, which rebinds all rows, reaches each
        // visible holder.
        holder.deleteMode = deleteMode
    }

    override fun getItemCount(): Int =
        items?.size ?: 0
}
