/*
 * Shows one discovery as a full-page card and hands it to callback when the read button is tapped.
 * Assigning discovery fills the paper name, date, title and poster at once, and the holder
 * registers itself as the button's click listener in init.
 */
package com.zenmefen.edergi.ui.viewholders.discovery.wall

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.content.Discovery
import com.zenmefen.edergi.databinding.HolderDiscoveryWallFullPageBinding
import com.squareup.picasso.Picasso

class DiscoveryWallFullPageHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private val binding = HolderDiscoveryWallFullPageBinding.bind(itemView)

    var callback: ((Discovery) -> Unit)? = null

    var discovery: Discovery? = null
        set(value) {
            field = value
            binding.papername.text = discovery?.issue?.paperName
            binding.date.text = discovery?.issue?.dateString
            Picasso.get().load(value?.poster).into(binding.highlightImage)
            binding.highlightTitle.text = value?.header
        }

    init {
        binding.readButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A tap before any discovery is assigned does nothing, and so does a tap while callback is
        // null.
        discovery?.let { callback?.invoke(it) }
    }

}
