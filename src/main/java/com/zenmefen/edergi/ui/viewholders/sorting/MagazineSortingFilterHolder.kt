/*
 * Binds one magazine sort option row, showing the option's uiName and a checkbox.
 * GenericMagazineSortType keeps two shared selections, one for category listings and one for
 * magazine listings, and the shared isCategoriesMagazine flag picks which one this row is compared
 * against when it is bound.
 */
package com.zenmefen.edergi.ui.viewholders.sorting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import com.zenmefen.edergi.databinding.HolderSortingFilterBinding

class MagazineSortingFilterHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

    var binding: HolderSortingFilterBinding = HolderSortingFilterBinding.bind(itemView)
    var selected = false

    var sortingFilter: GenericMagazineSortType? = null
        set(value) {
            field = value
            binding.sortingText.setText(value?.uiName)
            // Comparing with true sends any other value, including null, to the magazines branch.
            if(GenericMagazineSortType.isCategoriesMagazine == true)
            {
                // A row is checked when its value equals the category selection, e.g. value 2 with
                // categoriesSelectedPosition 2.
                if (GenericMagazineSortType.categoriesSelectedPosition== value?.value) {
                    binding.checkedImage.setImageResource(R.drawable.ic_checkbox_checked)
                } else {
                    binding.checkedImage.setImageResource(R.drawable.ic_checkbox_unchecked)
                }
            }
            else
            {
                // The flag is read only at bind time, so switching listings needs rows rebound to
                // compare against this selection.
                if (GenericMagazineSortType.magazinesSelectedPosition== value?.value) {
                    binding.checkedImage.setImageResource(R.drawable.ic_checkbox_checked)
                } else {
                    binding.checkedImage.setImageResource(R.drawable.ic_checkbox_unchecked)
                }
            }

        }
}
