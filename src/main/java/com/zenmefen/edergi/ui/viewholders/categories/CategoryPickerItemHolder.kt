/*
 * Shows one category in a picker list, with its image and name, and dims or highlights it by
 * selection state. Setting category loads the picture and text, and setting selected changes
 * opacity and the underline colour. The two are set apart, so a reused holder keeps its old
 * selection look until selected is set again.
 */
package com.zenmefen.edergi.ui.viewholders.categories

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.databinding.HolderCategoryPickerItemBinding
import com.zenmefen.edergi.extensions.applyQueryParameters
import com.zenmefen.edergi.extensions.loadNoTransform

class CategoryPickerItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  private val binding = HolderCategoryPickerItemBinding.bind(itemView)

  var category: Category? = null
    set(value) {
      field = value
      // "-100" marks the "see all" placeholder category
      if (value?.id == "-100") binding.image.setImageResource(R.drawable.see_all_icon)
      else binding.image.loadNoTransform(value?.banner2?.applyQueryParameters(hashMapOf("width" to "350")))
      binding.name.text = value?.name
    }

  var selected: Boolean = false
    set(value) {
      field = value
      // A selected item is fully opaque with the lighter bar colour, and an unselected one is half
      // transparent with the darker colour.
      if (value) {
        binding.image.alpha = 1f
        binding.name.alpha = 1f
        binding.view.setBackgroundColor(Color.parseColor("#05bec8"))

      } else {
        binding.image.alpha = 0.5f
        binding.name.alpha = 0.5f
        binding.view.setBackgroundColor(Color.parseColor("#0079bc"))

      }
    }

}
