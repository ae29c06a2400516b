/*
 * Shows categories as rows and keeps one selected category, marking a row selected when its
 * categoryCode matches. A tap first passes the tapped category to callback, then makes it
 * selectedCategory, whose setter rebinds every row; unlike the mini article picker, the selection
 * changes even when no callback is set.
 */
package com.zenmefen.edergi.ui.adapters.recycler.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.ui.viewholders.categories.CategoryPickerItemHolder

class CategoryPickerItemAdapter : RecyclerView.Adapter<CategoryPickerItemHolder>() {

    // region variables

    var categories: List<Category>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedCategory: Category? = null
        set(value) {
            field = value

            // itemCount is read after the new value is stored and covers all current rows, so both
            // the previously and newly selected rows redraw.
            notifyItemRangeChanged(0, itemCount)
        }

    var callback: ((Category?) -> Unit)? = null

    // endregion

    // region life-cycle

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryPickerItemHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_category_picker_item, parent, false)
        return CategoryPickerItemHolder(v).apply {
            itemView.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The callback fires before the selection is updated, so a listener reading
                // selectedCategory sees the old one.
                callback?.invoke(categories?.get(bindingAdapterPosition))
                selectedCategory = categories?.get(bindingAdapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: CategoryPickerItemHolder, position: Int) {
        holder.category = categories?.get(position)
        holder.selected = holder.category?.categoryCode == selectedCategory?.categoryCode
    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }

    // endregion

}
