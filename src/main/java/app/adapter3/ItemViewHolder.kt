/*
 * Holds a row's data binding and the optional variable id that BindingAdapter sets each bound item
 * into.
 */
package app.adapter3

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder<T>(
    val binding: ViewDataBinding,
    val variableId: Int?
) : RecyclerView.ViewHolder(binding.root)
