/*
 * Shows one category as a selectable chip: setting category fills its name, and setting selected
 * switches between an aqua background with white text and a gray background with the default text
 * color.
 */
package com.zenmefen.edergi.ui.viewholders.account

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.databinding.HolderInterestSelectionBinding

class InterestSelectionHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    private val binding= HolderInterestSelectionBinding.bind(itemView)
    var category : Category? =null
    set(value) {
        field=value
        binding.name.text=field?.name
    }
    /**
     * Assigning category does not touch this, so a recycled holder keeps its previous look until
     * selected is assigned again.
     */
    var selected: Boolean = false
    set(value) {
        field=value
        if(field) {
            binding.container.setBackgroundResource(R.drawable.count_badge_aqua_bg)
            binding.name.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        } else {
            binding.container.setBackgroundResource(R.drawable.count_badge_gray_bg)
            binding.name.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_default))
        }
    }

}
