/*
 * A generic RecyclerView adapter that inflates one data-binding layout per row and hands each item
 * in a shared list to a BaseHolder. Rows can be given a fixed size in dp, and row taps go to
 * onItemClick. A null list behaves as an empty one.
 */
package com.zenmefen.edergi.ui.adapters.base

import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.ui.utils.LayoutSpecs

open class CoreAdapter<T>(@LayoutRes private val layoutResource: Int, @IdRes private val itemId: Int?, private var currentList: ArrayList<T>? = null, private var size: Size? = null) :
    RecyclerView.Adapter<BaseHolder<T>>() {

    /**
     * Overwritten in every onCreateViewHolder call, so it refers to the binding of the most
     * recently created row, not to any row in particular.
     */
    open lateinit var binding: ViewDataBinding
    /**
     * Read only when a holder is created, so it should be set before the list first lays out rows.
     */
    open var onItemClick: ((item: T) -> Unit)? = null

    open var onItemViewClick: ((item: T?, id: Int, position: Int) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<T> {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutResource, parent, false
        )
        // Item size is given in dp
        size?.let {
            (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
                width = LayoutSpecs.dpToPx(it.width)
                height = LayoutSpecs.dpToPx(it.height)
                binding.root.layoutParams = this
            }
        }
        return BaseHolder(binding, itemId, onItemClick)
    }

    override fun getItemCount(): Int {
        return currentList?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseHolder<T>, position: Int) {
        // With no list the count is 0, so this is not reached. Otherwise position always falls
        // inside the list.
        currentList?.let {
            holder.bind(it[position])
        }
    }
}
