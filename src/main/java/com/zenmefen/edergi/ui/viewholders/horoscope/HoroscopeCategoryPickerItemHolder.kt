/*
 * Binds one horoscope entry in a category picker, showing its image and name and marking whether
 * it is the chosen entry. The holder has no click handling, so selected must be set from outside.
 */
package com.zenmefen.edergi.ui.viewholders.horoscope

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.databinding.HolderCategoryPickerItemBinding
import com.zenmefen.edergi.extensions.applyQueryParameters
import com.zenmefen.edergi.extensions.loadNoTransform

class HoroscopeCategoryPickerItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = HolderCategoryPickerItemBinding.bind(itemView)

    /**
     * Each assignment reloads the image with a width=350 query parameter and updates the name; a
     * null value sets the name to empty.
     */
    var horoscope: Horoscope? = null
        set(value) {
            field = value
            with(binding) {
                image.loadNoTransform(
                    value?.image?.applyQueryParameters(
                        hashMapOf("width" to "350"),
                    ),
                )
                name.text = value?.name
            }
        }

    /**
     * A true value shows the image and name at full opacity on one background colour, and a false
     * value dims both to half opacity on another. The initial false does not run the setter, so
     * the views keep their layout values until selected is first assigned.
     */
    var selected = false
        set(value) {
            field = value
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
