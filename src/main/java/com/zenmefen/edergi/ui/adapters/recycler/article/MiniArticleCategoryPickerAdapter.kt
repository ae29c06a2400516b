/*
 * Shows categories as rows and keeps one selection, matched by categoryCode. A click passes the
 * tapped category to callback, then makes it selectedCategory, which redraws every row so the old
 * highlight clears; without a callback a click only refreshes the list.
 */
package com.zenmefen.edergi.ui.adapters.recycler.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.ui.viewholders.article.MiniArticleCategoryPickerItemHolder

class MiniArticleCategoryPickerAdapter : RecyclerView.Adapter<MiniArticleCategoryPickerItemHolder>() {

    // region variables

    var categories: List<Category>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedCategory: Category? = null
        set(value) {
            field = value
            // Every row is rebound because the old and new selection may be anywhere in the list.
            notifyItemRangeChanged(0, itemCount)
        }

    var callback: ((Category?) -> Unit)? = null

    // endregion

    // region life-cycle

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniArticleCategoryPickerItemHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_mini_article_category_picker_item, parent, false)
        return MiniArticleCategoryPickerItemHolder(v).apply {
            itemView.setOnClickListener {
                // A holder that is being removed or not yet bound has no position, so its click is
                // ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // selection only changes when a callback is set
                this@MiniArticleCategoryPickerAdapter.callback?.let { onPick ->
                    onPick.invoke(categories?.get(bindingAdapterPosition))
                    // callback runs before this line, so at that moment it still sees the previous
                    // selectedCategory.
                    selectedCategory = categories?.get(bindingAdapterPosition)
                    notifyItemChanged(bindingAdapterPosition)
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: MiniArticleCategoryPickerItemHolder, position: Int) {
        holder.category = categories?.get(position)
        // Matching is by categoryCode; two null codes count as equal, so with nothing selected a
        // row whose category has no code shows as selected.
        holder.selected = holder.category?.categoryCode == selectedCategory?.categoryCode
    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }

    // endregion

}
