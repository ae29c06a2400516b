/*
 * Binds one item to a data-binding row and sends row taps to an optional callback with that item.
 */
package com.zenmefen.edergi.ui.adapters.base

import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseHolder<T>(open val binding: ViewDataBinding, @IdRes private val itemId: Int?, open val onItemClick: ((item: T) -> Unit)? = null) :
    RecyclerView.ViewHolder(binding.root) {

    open fun bind(item: T) {
        // With a null itemId nothing is written to the binding, so the layout shows no item data.
        itemId?.let {
            binding.setVariable(it, item)
        }
        // The listener is set again on every bind, so a reused holder reports the item it shows
        // now, not one it showed earlier.
        itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }
}
