/*
 * Shows a row of selectable categories and tracks which one is highlighted. A click reports the
 * tapped category through callback and records the tapped position in the shared BundleManager
 * bundle under a key chosen by contentType. It then makes that category the selectedCategory,
 * whose setter rebinds every row so the highlight moves.
 */
package com.zenmefen.edergi.ui.adapters.recycler.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.ui.viewholders.categories.CategoryPickerItemHolder
import com.zenmefen.edergi.utility.BundleManager

class CategoryPickerItemAdapter(var contentType: ContentType) : RecyclerView.Adapter<CategoryPickerItemHolder>() {

    /**
     * Receives the tapped category, or null when the holder's position no longer maps to an entry
     * in categories.
     */
    var callback: ((Category?) -> Unit)? = null

    var categories: List<Category>? = null
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    var selectedCategory: Category? = null
        set(value) {
            field = value

            // Rebinds every row rather than only the old and new selection, since the adapter does
            // not keep the previous selected position.
            notifyItemRangeChanged(0, itemCount)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryPickerItemHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.holder_category_picker_item, parent, false)
        val holder = CategoryPickerItemHolder(view)

        holder.itemView.setOnClickListener {
            this.callback?.invoke(categories?.getOrNull(holder.bindingAdapterPosition))

            when (contentType) {
                ContentType.Magazine -> {
                    BundleManager.getInstance().bundle.putInt("magazinePosition", holder.bindingAdapterPosition)
                }
                ContentType.Article -> {
                    BundleManager.getInstance().bundle.putInt("articlePosition", holder.bindingAdapterPosition)
                }
                ContentType.Interview -> {
                    BundleManager.getInstance().bundle.putInt("interviewPosition", holder.bindingAdapterPosition)
                }
                else -> {}
            }
            this.selectedCategory = this.categories?.getOrNull(holder.bindingAdapterPosition)
            // The category code is written under this one key whatever contentType is, and it is
            // null when the tap matched no entry.
            BundleManager.getInstance().bundle.putString("magazineCategoryCode", this.selectedCategory?.categoryCode)
        }

        return holder
    }

    override fun onBindViewHolder(holder: CategoryPickerItemHolder, position: Int) {
        holder.category = categories?.getOrNull(position)

        // Selection is decided by comparing category codes, not object identity, so an equal
        // category from a reloaded list stays highlighted.
        holder.selected = holder.category?.categoryCode == this.selectedCategory?.categoryCode
    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }

}
