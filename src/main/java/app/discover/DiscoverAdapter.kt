/*
 * Shows DiscoverPage items as cards in a RecyclerView, sized either from the screen width or from
 * the parent's measured width. onCreateViewHolder computes a size, remembers the last valid one in
 * width and height, and applies it to each new view along with the binding and click listener.
 * onBindViewHolder then fills that binding from the item at the position.
 */
package app.discover

import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.holders.DiscoverCard
import app.lottery.ui.MultiActionClickListener
import app.ui.binding.ThumbnailInfoBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs

class DiscoverAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var useScreenWidth: Boolean = true
    var items: List<DiscoverPage>? = null
    /**
     * Last valid card size. Both stay 0 until the first positive size is computed, so views
     * created before then get zero width and height.
     */
    var width: Int = 0
    var height: Int = 0

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? DiscoverCard)?.let {
            it.useScreenWidth = useScreenWidth
            // A position past the end of the list, or a null list, binds a null page, which leaves
            // the texts empty.
            val item = items?.getOrNull(position)
            it.discoverPage = item
            // The binding is set in onCreateViewHolder, so only holders created there can be
            // bound.
            val binding = it.binding!!
            val displayImage = item?.image
            ImageLoader.loadImage(ConfigurationManager, 450.0F, binding.thumbnail, displayImage, R.drawable.placeholder_square)
            val title = item?.title
            binding.secondaryText.text = title
            if (it.useScreenWidth) {
                binding.primaryText.visibility = View.GONE
                binding.secondaryText.maxLines = 3
            } else {
                binding.primaryText.visibility = View.VISIBLE
                binding.secondaryText.maxLines = 1
            }
            binding.primaryText.text = item?.content
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_onedernekler, parent, false)

        val size = if (useScreenWidth) {
            ItemSizer.sizeForWidth(LayoutSpecs.screenWidth.data ?: 0)
        } else {
            // Phones fit two items across the parent and tablets four, after subtracting 60 or 100
            // dp. If dpToPx(60) returned 180 and the parent were 1080 px wide, each item would be
            // 450 px wide and 300 px plus dpToPx(130) high.
            val parentWidth = parent.measuredWidth.toDouble()
            val itemWidth = (parentWidth - LayoutSpecs.dpToPx(if (LayoutSpecs.isTablet()) 100 else 60)) /
                (if (LayoutSpecs.isTablet()) 4.0 else 2.0)
            val itemHeight = itemWidth / 3 * 2 + LayoutSpecs.dpToPx(130)
            Size(itemWidth.toInt(), itemHeight.toInt())
        }

        // Keep the last valid dimensions when the computed size is empty
        if (size.height > 0 && size.width > 0) {
            width = size.width
            height = size.height
        }

        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.height = height
        layoutParams.width = width
        view.layoutParams = layoutParams

        val holder = DiscoverCard(view)
        val binding = ThumbnailInfoBinding.bind(view)
        holder.binding = binding
        binding.root.setOnClickListener(MultiActionClickListener(holder, 2))
        return holder
    }

    object ItemSizer {
        fun sizeForWidth(width: Int): Size {
            val columnCount = if (LayoutSpecs.isTablet()) {
                if (LayoutSpecs.dpToPx(1080) < width) 5.5 else 4.5
            } else 2.5

            // Column counts 2.5, 4.5 and 5.5 truncate to 2, 4 and 5, so the margin is 60, 80 or 90
            // dp; the height is half the width plus 100 dp.
            val itemWidth = (width.toDouble() - LayoutSpecs.dpToPx(columnCount.toInt() * 10 + 40)) / columnCount
            val itemHeight = itemWidth * 2.0 / 4.0 + LayoutSpecs.dpToPx(100)

            return Size(itemWidth.toInt(), itemHeight.toInt())
        }
    }
}
