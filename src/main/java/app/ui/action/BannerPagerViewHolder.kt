package app.ui.action

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.content.adapters.ContentAdapter
import reader.pager.BlankPageAdapter
import app.ui.binding.PagerBaseBinding

class BannerPagerViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    var viewModel: BlankPageAdapter? = null
    var adapter: ContentAdapter? = null
    /**
     * Reading before assignment throws; viewModel and adapter stay null until set.
     */
    lateinit var binding: PagerBaseBinding
}
