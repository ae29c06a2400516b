/*
 * Shows one selectable interest category as a tile with its name and image, dimmed until it is
 * selected. Category and selection are set separately and neither setter touches the other, so a
 * recycled holder keeps its old look until both are assigned.
 */
package com.zenmefen.edergi.ui.viewholders.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.databinding.HolderInterestPickerBinding
import com.zenmefen.edergi.extensions.applyWidth
import com.zenmefen.edergi.extensions.loadFitXY

class InterestPickerHolder(itemView:View):RecyclerView.ViewHolder(itemView) {

    var category: Category? = null
        set(value) {
            field = value
            binding.apply {
                cateogryName.text = category?.name
                categoryImage.loadFitXY(value?.interestImage?.applyWidth(300), R.drawable.placeholder_square_light)
            }
        }

    var selected = false
        set(value) {
            field = value
            if (value) {
                binding.categoryImage.alpha = 1F
                binding.selectedIcon.visibility = View.VISIBLE
            } else {
                // Unselected tiles fade to 30% opacity and hide the selected icon, and GONE also
                // frees the icon's layout space.
                binding.categoryImage.alpha = 0.3F
                binding.selectedIcon.visibility = View.GONE
            }
        }

    private val binding = HolderInterestPickerBinding.bind(itemView)

}
