/*
 * Shows one favorited issue with its paper name, cover and date, plus a delete button that is
 * visible only in delete mode. The owner sets deleteCallback and toggles deleteMode, and a tap
 * reports the holder's position, which leaves removing the item from the data to the callback.
 * Assigning item refreshes the views at once.
 */
package com.zenmefen.edergi.ui.viewholders.account

import com.zenmefen.edergi.data.model.entity.account.dateString
import com.zenmefen.edergi.data.model.entity.account.poster
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.databinding.HolderIssueFavoriteBinding
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager

class IssueFavoriteHolder(itemView:View):RecyclerView.ViewHolder(itemView) {

   var deleteCallback: ((Int) -> Unit)? = null
    var deleteMode = false
        set(value) {
            field = value
            if (value) binding.deleteModeContainer.visibility = View.VISIBLE
            else binding.deleteModeContainer.visibility = View.GONE
        }

    var item : IssueFavorite? = null
        set(value) {
            field = value
            binding.apply {
                // Favorites from an addition use their own name, and the others resolve the name
                // through cached paper metadata, with a missing id looked up as an empty string.
                if (item?.additionFav == true ) papername.text = item?.additionName
                else papername.text = CacheManager.getPaperMeta(item?.paperId ?: "")?.name
                thumbnail.loadResized(item?.poster,350 * ConfigurationManager.GRID_RESOLUTION_FACTOR,R.drawable.placeholder_vertical_light)
                date.text = item?.dateString
            }
        }

    private val binding = HolderIssueFavoriteBinding.bind(itemView).apply {
        deleteButton.setOnClickListener {
            // The position is read at tap time, so it follows moves in the list, and it is
            // RecyclerView.NO_POSITION when the holder has no bound item.
            deleteCallback?.invoke(bindingAdapterPosition)
        }
    }
}
