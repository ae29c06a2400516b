/*
 * Shows the banner list as a horizontally scrolling, scaled carousel with a worm page indicator.
 * The indicator is attached to a hidden pager whose page count is set to the number of banners and
 * whose current page follows the carousel. Banners are requested once, when the holder is created,
 * and both adapters are filled in the same callback.
 */
package com.zenmefen.edergi.ui.viewholders.banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.databinding.HolderBannersContainerBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.adapters.pager.DummyPagerAdapter
import com.zenmefen.edergi.ui.adapters.recycler.home.BannerAdapter
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import dagger.hilt.EntryPoints

class BannersContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = HolderBannersContainerBinding.bind(itemView)

    /**
     * Feeds the visible carousel, while dummyAdapter only gives the indicator a pager to track.
     */
    private val adapter = BannerAdapter()
    private val dummyAdapter = DummyPagerAdapter()

    private var currentIndex: Int = 0


    /**
     * Reattaches the indicator and smooth-scrolls the hidden pager to the given index, so the
     * indicator mirrors the carousel's current item.
     */
    private fun getIndex(currentIndex: Int) {
        binding.wormIndicator.attachTo(binding.dummyPager)
        binding.dummyPager.setCurrentItem(currentIndex, true)
    }

    init {
        binding.dummyPager.adapter = dummyAdapter
        binding.discreteScroll.adapter = adapter

        // Items are scaled between 85% and 100% of their size.
        binding.discreteScroll.setItemTransformer(ScaleTransformer.Builder()
            .setMaxScale(1f)
            .setMinScale(.85f)
            .build())

        binding.discreteScroll.setSlideOnFling(false)
        // Each change of the carousel's current item is copied into currentIndex and then mirrored
        // onto the indicator.
        binding.discreteScroll.addOnItemChangedListener { _, p ->
            currentIndex = p
            getIndex(p)

        }

        val repo = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo
        repo.getBanners {
            // A null result leaves both adapters empty. The page count is set before the indicator
            // attaches, so it is attached with one page per banner.
            it?.let { banners ->
                adapter.banners = banners
                dummyAdapter.setPageCount(banners.size)

                binding.wormIndicator.attachTo(binding.dummyPager)
            }
        }
    }
}
