/*
 * Gives DiffUtil the sizes of an old list that may hold nulls and of a new list. Both the identity
 * check and the content check use ==, so an item counts as unchanged whenever it equals its
 * counterpart.
 */
package app.adapter3

import androidx.recyclerview.widget.DiffUtil

class DiffCallback<T>(private val oldItems: ArrayList<T?>, private val newItems: List<T>) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
