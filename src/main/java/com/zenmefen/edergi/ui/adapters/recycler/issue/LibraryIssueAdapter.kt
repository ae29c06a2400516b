/*
 * Lists library issue entries in cells whose height is derived from the parent's measured width,
 * and passes taps and delete requests on to callbacks set by the owning screen. Setting sorting
 * reorders the held list in place by descending issue date or download date. Setting items or
 * deleteMode redraws all rows so each holder gets the current entry and mode. The sort runs only
 * when sorting is assigned, so a list assigned later keeps its given order until sorting is set
 * again.
 */
package com.zenmefen.edergi.ui.adapters.recycler.issue

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.enums.LibrarySortType
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.account.LibraryIssueHolder

class LibraryIssueAdapter : RecyclerView.Adapter<LibraryIssueHolder>() {

    var items: ArrayList<IssueLibraryStatus>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectionCallback: ((Int) -> Unit)? = null

    var deleteCallback: ((Int) -> Unit)? = null

    /**
     * Any value other than ContentDate sorts by downloadDate; lists with zero or one entry are
     * left as they are.
     */
    var sorting = LibrarySortType.ContentDate
        set(value) {
            field = value
            if (sorting == LibrarySortType.ContentDate) {
                items?.let {
                    if (it.size > 1) it.sortByDescending { item -> item.issueDate }
                }
            } else {
                items?.let {
                    if (it.size > 1) it.sortByDescending { item -> item.downloadDate }
                }
            }
            notifyDataSetChanged()
        }

    var deleteMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibraryIssueHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_library_issue, parent, false)

        val layoutParams = v.layoutParams as RecyclerView.LayoutParams
        // With a parent 1080 px wide and a margin that converts to 180 px, (1080 - 180) * 242 /
        // 142 gives about 1533.8. Dividing by 2 on a phone gives 766.9, so the cell is 766 px
        // high.
        val itemHeight =
            (parent.measuredWidth.toDouble() - LayoutSpecs.dpToPx(if (LayoutSpecs.isTablet()) 80 else 60)) * 242 / 142

        val itemWidth = itemHeight / (if (LayoutSpecs.isTablet()) 3 else 2)
        layoutParams.height = itemWidth.toInt()
        v.layoutParams = layoutParams

        return LibraryIssueHolder(v).apply {
            // The position is read when the tap happens, so it follows later inserts or moves
            // without recreating the holder.
            this.itemView.setOnClickListener { this@LibraryIssueAdapter.selectionCallback?.invoke(bindingAdapterPosition) }
            this.deleteCallback = { this@LibraryIssueAdapter.deleteCallback?.invoke(it) }
        }
    }

    override fun onBindViewHolder(holder: LibraryIssueHolder, position: Int) {
        holder.item = items?.get(position)
        // The mode is pushed on every bind, which is why the deleteMode setter refreshes the whole
        // list.
        holder.deleteMode = deleteMode
    }

    override fun getItemCount(): Int = items?.size ?: 0

}

/** Sets [LibraryIssueAdapter.selectionCallback] in the setter form the library screen calls. */
fun LibraryIssueAdapter.setSelectionCallback(callback: (Int) -> Unit) {
    selectionCallback = callback
}

/** Sets [LibraryIssueAdapter.deleteCallback] in the setter form the library screen calls. */
fun LibraryIssueAdapter.setDeleteCallback(callback: (Int) -> Unit) {
    deleteCallback = callback
}
