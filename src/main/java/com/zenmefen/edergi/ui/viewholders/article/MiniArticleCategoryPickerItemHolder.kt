/*
 * Binds one entry of the category picker: setting category shows its name, and setting selected
 * recolours the item.
 */
package com.zenmefen.edergi.ui.viewholders.article

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.databinding.HolderMiniArticleCategoryPickerItemBinding

class MiniArticleCategoryPickerItemHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val binding = HolderMiniArticleCategoryPickerItemBinding.bind(itemView)
    var category: Category? = null
        set(value) {
            binding.name.text = value?.name
            field = value

        }
    /**
     * Both branches give the card the same colour, and only binding.view switches between two
     * colours, so that view alone marks the selected entry.
     */
    var selected: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.container.setCardBackgroundColor(Color.parseColor("#0079bc"))
                binding.view.setBackgroundColor(Color.parseColor("#05bec8"))
            } else {
                binding.container.setCardBackgroundColor(Color.parseColor("#0079bc"))
                binding.view.setBackgroundColor(Color.parseColor("#0079bc"))
            }
        }
}
