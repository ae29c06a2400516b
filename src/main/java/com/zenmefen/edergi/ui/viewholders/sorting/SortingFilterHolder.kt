/*
 * Binds one generic content sort option row. Assigning sortingFilter shows its uiName, then the
 * contentType fixed at construction picks which shared GenericContentSortType selection is
 * compared with the option's value to set the checkbox. Articles and interviews each keep their
 * own selected position, so the same sort option can be checked in one list and unchecked in the
 * other.
 */
package com.zenmefen.edergi.ui.viewholders.sorting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.databinding.HolderSortingFilterBinding

/**
 * contentType cannot change after construction, so a holder created for one content type always
 * compares against that type's selection.
 */
class SortingFilterHolder (itemView: View, private val contentType: ContentType) : RecyclerView.ViewHolder(itemView) {

    var binding: HolderSortingFilterBinding = HolderSortingFilterBinding.bind(itemView)
    var selected = false
    var sortingFilter: GenericContentSortType? = null
        set(value) {
            field = value
            binding.sortingText.setText(value?.uiName)
            if(contentType == ContentType.Article)
            {
                if (GenericContentSortType.articleSelectedPosition == value?.value) {
                    binding.checkedImage.setImageResource(R.drawable.ic_checkbox_checked)
                } else {
                    binding.checkedImage.setImageResource(R.drawable.ic_checkbox_unchecked)
                }
            }
            else  if(contentType == ContentType.Interview)
            {
                // Interview rows are checked when their value equals interviewSelectedPosition,
                // independent of the article selection.
                if (GenericContentSortType.interviewSelectedPosition == value?.value) {
                    binding.checkedImage.setImageResource(R.drawable.ic_checkbox_checked)
                } else {
                    binding.checkedImage.setImageResource(R.drawable.ic_checkbox_unchecked)
                }
            }
        }
}
