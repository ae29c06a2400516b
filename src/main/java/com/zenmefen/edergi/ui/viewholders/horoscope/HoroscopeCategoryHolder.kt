/*
 * Shows one horoscope category as an image and a title, and passes the horoscope id to callback
 * when the item is tapped.
 */
package com.zenmefen.edergi.ui.viewholders.horoscope

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.databinding.HolderHoroscopeCategoryBinding
import com.zenmefen.edergi.extensions.applyQueryParameters
import com.zenmefen.edergi.extensions.loadNoTransform

class HoroscopeCategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var callback: ((String?) -> Unit)? = null
    /**
     * Each assignment rebinds the views at once and adds a width=350 query parameter to the image
     * URL. The null initialiser does not run the setter, which is why binding can be declared
     * below it.
     */
    var horoscope: Horoscope? = null
        set(value) {
            field = value
            with(binding) {
                horoscopeCategoryIcon.loadNoTransform(
                    value?.image?.applyQueryParameters(
                        hashMapOf("width" to "350"),
                    ),
                )
                astronomyCategoryTitle.text = value?.name
            }
        }

    private val binding = HolderHoroscopeCategoryBinding.bind(itemView)

    init {
        binding.root.setOnClickListener {
            // Sends null if no horoscope is bound, and does nothing while callback is unset.
            callback?.invoke(horoscope?.id)
        }
    }

}
