package com.fentavio.peltedor.zentabex.reelslist

import androidx.recyclerview.widget.DiffUtil
import app.pinicon.PeltedorGroupItem

/**
 * The bar's covers are the same when their ids are, and unchanged when the adapter's compared
 * fields are.
 */
internal class ItemsDiffCallback(
    private val oldItems: List<PeltedorGroupItem?>,
    private val newItems: List<PeltedorGroupItem?>,
    private val adapter: ReelsListRecyclerView.PeltedorGroupAdapter,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition]?.id == newItems[newItemPosition]?.id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.areGroupItemsEqual(oldItems[oldItemPosition], newItems[newItemPosition])
}
