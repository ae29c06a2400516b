/*
 * Lets DiffUtil compare two list snapshots using equals for both checks. An item whose fields
 * change is no longer the same item, so it is reported as a removal plus an insertion rather than
 * a change.
 */
package com.zenmefen.edergi.ui.adapters.base

import androidx.recyclerview.widget.DiffUtil

/** Diffs two item lists by equality, for both identity and contents. */
class BaseDiffUtil<T>(private val oldList: List<T>, private val newList: List<T>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
