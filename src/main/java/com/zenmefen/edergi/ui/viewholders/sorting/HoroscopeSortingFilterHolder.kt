/*
 * Binds one horoscope sort option row: assigning sortingFilter shows its uiName and checks the box
 * only when the option's value matches the shared GenericHoroscopeSortType.selectedPosition.
 */
package com.zenmefen.edergi.ui.viewholders.sorting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.GenericHoroscopeSortType
import com.zenmefen.edergi.databinding.HolderSortingFilterBinding

class HoroscopeSortingFilterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var binding: HolderSortingFilterBinding = HolderSortingFilterBinding.bind(itemView)
    var selected = false

    var sortingFilter: GenericHoroscopeSortType? = null
        set(value) {
            field = value
            binding.sortingText.setText(value?.uiName)
            // Only this comparison decides the checkbox; changing the shared position needs a
            // rebind of visible rows to refresh their images.
            if (GenericHoroscopeSortType.selectedPosition == value?.value) {
                binding.checkedImage.setImageResource(R.drawable.ic_checkbox_checked)
            } else {
                binding.checkedImage.setImageResource(R.drawable.ic_checkbox_unchecked)
            }
        }
}
