/*
 * When the scroll view's current item changes, this reattaches the dots indicator to the pager and
 * smoothly moves the pager to the same index, so both views stay on the same item.
 */
package app.ui.action

import androidx.recyclerview.widget.RecyclerView
import com.yarolegovich.discretescrollview.DiscreteScrollView

internal class BannerPageChangeListener(private val holder: BannerPagerViewHolder) :
    DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {

    override fun onCurrentItemChanged(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        val pagerBinding = holder.binding
        val dotsIndicator = pagerBinding.dotsIndicator
        val viewPager = pagerBinding.viewPager

        dotsIndicator.attachTo(viewPager)
        viewPager.setCurrentItem(index, true)
    }
}
