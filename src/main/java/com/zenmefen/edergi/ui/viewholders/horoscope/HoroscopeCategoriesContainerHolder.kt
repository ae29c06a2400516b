/*
 * Builds a horizontally scrolling row of horoscope categories and fills its adapter from two
 * asynchronous content repository callbacks, one for interpretations and one for horoscopes. Both
 * requests start once, when the holder is created, not on every bind. A null result from either
 * callback leaves the adapter unchanged. The see-all button writes values into the shared
 * BundleManager bundle and then navigates to push_horoscope.
 */
package com.zenmefen.edergi.ui.viewholders.horoscope

import com.zenmefen.edergi.ui.adapters.recycler.horoscope.setHoroscopes
import com.zenmefen.edergi.ui.adapters.recycler.horoscope.setAstrologies
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.databinding.HolderHoroscopeCategoriesContainerBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.adapters.recycler.horoscope.HoroscopeCategoryAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.utility.BundleManager
import dagger.hilt.EntryPoints

class HoroscopeCategoriesContainerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = HolderHoroscopeCategoriesContainerBinding.bind(itemView)
    private val adapter = HoroscopeCategoryAdapter()

    init {
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(
                itemView.context, RecyclerView.HORIZONTAL,
                false
            )

            val decoration = GenericDecoration(
                0, LayoutSpecs.dpToPx(16), 0, 0
            )
            addItemDecoration(decoration)

            // The qualified receiver is needed because inside with(binding.recycler) a bare
            // adapter names the RecyclerView's own property, so this assigns the holder's
            // HoroscopeCategoryAdapter.
            this.adapter = this@HoroscopeCategoriesContainerHolder.adapter
        }

        val contentRepo = EntryPoints.get(
            Emag.context,
            RepositoryModule.RepositoryModuleInterface::class.java
        ).contentRepo

        contentRepo.getHoroscopeInterpretation {
            it?.let { adapter.setAstrologies(it) }
        }

        contentRepo.getHoroscopes {
            it?.let { adapter.setHoroscopes(it) }
        }

        binding.seeAllButton.setOnClickListener {
            // These entries are written before navigate is called, so they are already in the
            // shared bundle when the destination opens.
            BundleManager.instance.bundle.putInt("astrologyPosition", 0)
            BundleManager.instance.bundle.putString("astrologyId", "6558ff7a376e8ce353881eda")
            HomeActivity.navigate(R.id.push_horoscope)
        }
    }
}
