/*
 * Applies a category choice by id to a ContentViewHolder. It looks the id up in the picker
 * adapter's categories and restores the list's scroll position from a stored integer. Only when
 * the choice differs from the current one does it update the adapter and call the holder's
 * onCategorySelected.
 */
package ui.collection2

import com.zenmefen.edergi.data.model.entity.content.Category
import app.crypto.BundleStore
import app.startup2.StartupHelper

class CategorySelectRunnable(
    val owner: ContentViewHolder,
    val targetId: String
) : Runnable {

    override fun run() {
        val holder = owner

        // Yields null when the adapter has no categories or none matches targetId; a null result
        // clears the selection below.
        fun resolveSelection(): Category? {
            val cats = holder.categoryPickerAdapter.categories
            if (cats == null) return null
            for (c in cats) {
                if (c.id == targetId) return c
            }
            return null
        }

        val selected = resolveSelection()
        val scrollPosition = BundleStore.instance().extras.getInt(StartupHelper.ibc())
        holder.binding.recyclerView.scrollToPosition(scrollPosition)

        val state = holder.categoryPickerAdapter
        if (selected != state.selectedCategory) {
            state.selectedCategory = selected
            // Only the last picker item is redrawn.
            state.notifyItemChanged(state.itemCount - 1)

            holder.onCategorySelected?.invoke(selected)
        }
    }
}
