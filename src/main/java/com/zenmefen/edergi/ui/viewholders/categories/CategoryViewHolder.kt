/*
 * Displays one category tile with an image and a name, and on tap fires a global navigation event
 * that carries the category.
 */
package com.zenmefen.edergi.ui.viewholders.categories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.databinding.HolderCategoryBinding
import com.zenmefen.edergi.extensions.loadFitXY
import com.zenmefen.edergi.libs.events.GlobalEventApplication

class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var binding: HolderCategoryBinding

    var category: Category? = null
        set(value) {

                // A category whose id is "-100" shows the bundled see_all_icon drawable instead of
                // loading banner2 with the vertical placeholder.
                if(value?.id == "-100"){
                 binding.image.setImageResource(R.drawable.see_all_icon)

                }
                else{
                    binding.image.loadFitXY(value?.banner2, R.drawable.placeholder_vertical_light)

                }

            binding.name.text = value?.name
            field = value
        }

    init {
        binding = HolderCategoryBinding.bind(itemView)
        binding.root.setOnClickListener {
            // The listener reads category at tap time, so the event carries the most recently
            // bound category, or null if none was bound.
            GlobalEventApplication.fireEvent(Emag.context, "EVENT_NAVIGATE_TO_CATEGORY", category, true, 0)
        }
    }
}
