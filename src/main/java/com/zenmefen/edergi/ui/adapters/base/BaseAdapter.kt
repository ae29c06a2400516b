/*
 * Keeps the adapter's backing list in step with new data: addAll works out the row changes with
 * DiffUtil before replacing the contents, then sends only those changes to the RecyclerView. The
 * list is the same object CoreAdapter reads when counting and binding rows.
 */
package com.zenmefen.edergi.ui.adapters.base

import android.util.Size
import androidx.recyclerview.widget.DiffUtil

open class BaseAdapter<T>(layoutResource: Int, itemId: Int? = null, private var currentList: ArrayList<T>? = arrayListOf(), size: Size? = null) :
    CoreAdapter<T>(layoutResource, itemId, currentList, size) {

    fun addAll(list: List<T>) {
        currentList?.let {
            // The diff has to be computed before clear, because it compares the old contents still
            // in the list with the new list.
            val result = DiffUtil.calculateDiff(BaseDiffUtil(it, list))
            currentList?.clear()
            currentList?.addAll(list)
            result.dispatchUpdatesTo(this)
        } ?: run {
            currentList?.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun getItems(): List<T>? {
        // Returns a copy, so callers cannot change the adapter's rows behind its back.
        return currentList?.toList()
    }
}
