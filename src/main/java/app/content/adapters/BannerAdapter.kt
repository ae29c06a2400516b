/*
 * Feeds banner items to a carousel: each view is sized from the parent's measured width when it is
 * created, and each bind puts the banner on the holder and loads its image scaled by the banner
 * resolution factor. A null item list shows nothing.
 */
package app.content.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.helpers.ImageLoader
import app.home.listeners.BannerClickListener
import app.ui.action.BannerViewHolder
import app.ui.binding.ImageCardBaseBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Banner
import com.zenmefen.edergi.managers.ConfigurationManager

/**
 * The home feed's banners; a tap follows the banner's redirection.
 */
class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Any?>? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ImageCardBaseBinding>(
            LayoutInflater.from(parent.context), R.layout.image_card_view, parent, false
        )
        // 80% of the carousel's width at 16:9, so the neighbours show at the sides.
        val width = parent.measuredWidth * 8 / 10
        val params = binding.root.layoutParams as RecyclerView.LayoutParams
        params.width = width
        // Integer arithmetic: a 1000-pixel parent gives an 800 by 450 banner; a parent not yet
        // measured gives 0 by 0.
        params.height = width * 9 / 16
        binding.root.layoutParams = params
        val holder = BannerViewHolder(binding.root)
        // The binding is kept on the holder so each later bind can reach its image view.
        holder.binding = binding
        binding.root.setOnClickListener(BannerClickListener(holder, 1))
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bannerHolder = holder as BannerViewHolder
        // A position past the end of the list, or a null list, gives a null banner, and the loader
        // gets a null image with the placeholder.
        val banner = items?.getOrNull(position) as Banner?
        bannerHolder.banner = banner
        ImageLoader.loadScaledImage(
            bannerHolder.binding.imageView,
            banner?.image,
            450f * ConfigurationManager.BANNER_RESOLUTION_FACTOR,
            R.drawable.placeholder
        )
    }
}

/** The banner adapter, under the name the banner row's holder uses. */
typealias ContentAdapter = BannerAdapter
