package app.ui.action

import com.yarolegovich.discretescrollview.DiscreteScrollView

internal class BannerPageChangeListener(private val holder: BannerPagerViewHolder) :
    DiscreteScrollView.b_2 {

    override fun a(index: Int) {
        val pagerBinding = holder.binding
        val dotsIndicator = pagerBinding.dotsIndicator
        val viewPager = pagerBinding.viewPager

        // Rebinds the indicator on every callback, then scrolls the pager to index with animation.
        dotsIndicator.attachTo(viewPager)
        viewPager.setCurrentItem(index, true)
    }
}
