package app.ui.action

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.content.adapters.BannerAdapter
import reader.pager.BlankPageAdapter
import app.ui.binding.PagerBaseBinding

class BannerPagerViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    lateinit var viewModel: BlankPageAdapter
    lateinit var adapter: BannerAdapter
    /**
     * Reading before assignment throws; the container adapter sets all three.
     */
    lateinit var binding: PagerBaseBinding
}
