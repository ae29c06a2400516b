/*
 * Tells DiffUtil how two string lists line up, treating equal strings as the same item with
 * unchanged contents.
 */
package peltedor.ui.list

import androidx.recyclerview.widget.DiffUtil

internal class ItemDiffCallback(
    val oldItems: List<String>,
    val newItems: List<String>,
    val listHost: ItemListHost
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    /**
     * This is the same test as areItemsTheSame, so matched items get no change notification and
     * are not rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun getNewListSize(): Int = newItems.size

    override fun getOldListSize(): Int = oldItems.size
}
