/*
 * Shows one discovery as a grid tile and hands it to callback when the tile is tapped. Assigning
 * discovery sets the paper name, date, title and poster, and the whole root view is clickable.
 */
package com.zenmefen.edergi.ui.viewholders.discovery.wall

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Discovery
import com.zenmefen.edergi.databinding.HolderDiscoveryWallGridItemBinding
import com.zenmefen.edergi.extensions.applyQueryParameters
import com.zenmefen.edergi.extensions.loadFitXY

class DiscoveryWallGridItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = HolderDiscoveryWallGridItemBinding.bind(itemView)

    var callback: ((Discovery) -> Unit)? = null

    var discovery: Discovery? = null
        set(value) {
            field = value
            binding.papername.text = discovery?.issue?.paperName
            binding.date.text = discovery?.issue?.dateString
            // The poster address gets extra query parameters from the given map before loading,
            // and the dark vertical placeholder resource is passed along with it.
            binding.highlightImage.loadFitXY(
                    value?.poster?.applyQueryParameters(hashMapOf("400" to "width")),
                    R.drawable.placeholder_vertical_dark
            )
            binding.highlightTitle.text = value?.header
        }

    init {
        binding.root.setOnClickListener {
            // Nothing is sent while discovery is still null, even if callback is set.
            discovery?.let { callback?.invoke(it) }
        }
    }

}
